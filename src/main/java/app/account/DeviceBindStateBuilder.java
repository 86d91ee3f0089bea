/*
 * Builds the device-binding state graph, with kind choosing the part. Kind 0 defines the
 * DeviceStateConstants state, and any other kind builds the whole graph, which creates a kind-0
 * instance for that state. The graph starts in BindingState, registers one definition for each of
 * the four states, and attaches DeviceBindTransitionLogger so the owning view model hears about
 * each transition.
 */
package app.account;

import com.tinder.StateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceBindStateBuilder extends Lambda implements Function1 {
    public final int kind;
    public final DeviceBindingViewModel owner;

    public DeviceBindStateBuilder(DeviceBindingViewModel deviceBindingViewModel, int i) {
        super(1);
        this.kind = i;
        this.owner = deviceBindingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StateMachine.GraphBuilder.StateDefinitionBuilder stateBuilder = (StateMachine.GraphBuilder.StateDefinitionBuilder) obj;
                Intrinsics.checkNotNullParameter(stateBuilder, "$this$state");
                // The enter action starts the view model's scopeA collection, and the exit action
                // registered at the end of this block cancels it.
                stateBuilder.onEnter(new DeviceBindEnterExitAction(this.owner, 0));
                // AccountActionBase events go to handler kind 11, MainScreen events to kind 12,
                // and SecurityScreen events to kind 13.
                stateBuilder.on(StateMachine.Matcher.Companion.any(AccountActionBase.class), new DeviceBindOnStateHandler(stateBuilder, 11));
                stateBuilder.on(StateMachine.Matcher.Companion.any(MainScreen.class), new DeviceBindOnStateHandler(stateBuilder, 12));
                stateBuilder.on(StateMachine.Matcher.Companion.any(SecurityScreen.class), new DeviceBindOnStateHandler(stateBuilder, 13));
                stateBuilder.onExit(new DeviceBindEnterExitAction(this.owner, 1));
                return Unit.INSTANCE;
            default:
                StateMachine.GraphBuilder graphBuilder = (StateMachine.GraphBuilder) obj;
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$create");
                // Every new machine begins in BindingState.
                graphBuilder.initialState(BindingState.INSTANCE);
                // The definitions for BindingState, BoundState and ConnectingState come from
                // constants held in NavGraphInitializer. Only DeviceStateConstants is defined
                // here, because its enter and exit actions need the view model.
                graphBuilder.state(StateMachine.Matcher.Companion.any(BindingState.class), NavGraphInitializer.STATE_ACCOUNT);
                graphBuilder.state(StateMachine.Matcher.Companion.any(BoundState.class), NavGraphInitializer.STATE_SECURITY);
                graphBuilder.state(StateMachine.Matcher.Companion.any(ConnectingState.class), NavGraphInitializer.STATE_PROFILE);
                graphBuilder.state(StateMachine.Matcher.Companion.any(DeviceStateConstants.class), new DeviceBindStateBuilder(this.owner, 0));
                // One listener receives every transition, valid or invalid.
                graphBuilder.onTransition(new DeviceBindTransitionLogger(this.owner));
                return Unit.INSTANCE;
        }
    }
}
