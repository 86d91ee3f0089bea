/*
 * Holds the event handlers of the device-binding state machine, where each kind maps one pair of
 * current state and event type to an outcome. invoke casts both arguments, checks them for null,
 * and returns either the builder's transitionTo with a target state and an optional side effect,
 * or dontTransition. After a valid transition, DeviceBindTransitionLogger reads the chosen side
 * effect and acts on it. DeviceBindStateBuilder uses kinds 11, 12 and 13 for the
 * DeviceStateConstants state.
 */
package app.account;

import com.tinder.StateMachine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceBindOnStateHandler extends Lambda implements Function2 {
    public final int kind;
    /**
     * The state-definition builder whose transitionTo and dontTransition produce every result
     * returned here.
     */
    public final StateMachine.GraphBuilder.StateDefinitionBuilder owner;

    public DeviceBindOnStateHandler(StateMachine.GraphBuilder.StateDefinitionBuilder stateBuilder, int i) {
        super(2);
        this.kind = i;
        this.owner = stateBuilder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A kind outside 0 to 12 falls to the default branch, which handles DeviceStateConstants
        // with a SecurityScreen event. A wrong kind therefore fails on the casts instead of being
        // rejected.
        switch (this.kind) {
            case 0:
                BindingState bindingState = (BindingState) obj;
                AccountLoginScreen accountLoginScreen = (AccountLoginScreen) obj2;
                Intrinsics.checkNotNullParameter(bindingState, "$this$on");
                Intrinsics.checkNotNullParameter(accountLoginScreen, "it");
                // In BindingState, an AccountLoginScreen event moves to BoundState with
                // LegacyAccountEvent. The listener turns that side effect into a dialog event or a
                // restart of bindingJob.
                return this.owner.transitionTo(bindingState, BoundState.INSTANCE, LegacyAccountEvent.INSTANCE);
            case 1:
                BindingState bindingState2 = (BindingState) obj;
                ProfileScreenRoute profileScreenRoute = (ProfileScreenRoute) obj2;
                Intrinsics.checkNotNullParameter(bindingState2, "$this$on");
                Intrinsics.checkNotNullParameter(profileScreenRoute, "it");
                // In BindingState, a ProfileScreenRoute event moves to ConnectingState with
                // BindRequestEvent, and the listener answers that side effect by calling
                // bindDevice.
                return this.owner.transitionTo(bindingState2, ConnectingState.INSTANCE, BindRequestEvent.INSTANCE);
            case 2:
                BindingState bindingState3 = (BindingState) obj;
                SecurityScreen securityScreen = (SecurityScreen) obj2;
                Intrinsics.checkNotNullParameter(bindingState3, "$this$on");
                Intrinsics.checkNotNullParameter(securityScreen, "it");
                // SecurityScreen moves to DeviceStateConstants with no side effect. Entering that
                // state runs the enter action, which starts the scopeA collection job.
                return this.owner.transitionTo(bindingState3, DeviceStateConstants.INSTANCE, null);
            case 3:
                BindingState bindingState4 = (BindingState) obj;
                MainScreen mainScreen = (MainScreen) obj2;
                Intrinsics.checkNotNullParameter(bindingState4, "$this$on");
                Intrinsics.checkNotNullParameter(mainScreen, "it");
                // MainScreen targets BindingState, the state it is already in, and carries no side
                // effect.
                return this.owner.transitionTo(bindingState4, BindingState.INSTANCE, null);
            case 4:
                BoundState boundState = (BoundState) obj;
                ProfileScreenRoute profileScreenRoute2 = (ProfileScreenRoute) obj2;
                Intrinsics.checkNotNullParameter(boundState, "$this$on");
                Intrinsics.checkNotNullParameter(profileScreenRoute2, "it");
                // Same outcome as kind 1, but starting from BoundState: ConnectingState with
                // BindRequestEvent.
                return this.owner.transitionTo(boundState, ConnectingState.INSTANCE, BindRequestEvent.INSTANCE);
            case 5:
                BoundState boundState2 = (BoundState) obj;
                ProfileEditScreen profileEditScreen = (ProfileEditScreen) obj2;
                Intrinsics.checkNotNullParameter(boundState2, "$this$on");
                Intrinsics.checkNotNullParameter(profileEditScreen, "it");
                // In BoundState, ProfileEditScreen returns to BindingState with UnpairEvent. The
                // listener answers that side effect by deleting the current device with the
                // KeepUserData reason.
                return this.owner.transitionTo(boundState2, BindingState.INSTANCE, UnpairEvent.INSTANCE);
            case 6:
                BoundState boundState3 = (BoundState) obj;
                MainScreen mainScreen2 = (MainScreen) obj2;
                Intrinsics.checkNotNullParameter(boundState3, "$this$on");
                Intrinsics.checkNotNullParameter(mainScreen2, "it");
                return this.owner.transitionTo(boundState3, BindingState.INSTANCE, null);
            case 7:
                ConnectingState connectingState = (ConnectingState) obj;
                PasswordScreen passwordScreen = (PasswordScreen) obj2;
                Intrinsics.checkNotNullParameter(connectingState, "$this$on");
                Intrinsics.checkNotNullParameter(passwordScreen, "it");
                // The target is the current ConnectingState instance itself, but BindRequestEvent
                // is still attached. Each PasswordScreen event in this state therefore triggers
                // another bindDevice call.
                return this.owner.transitionTo(connectingState, connectingState, BindRequestEvent.INSTANCE);
            case 8:
                ConnectingState connectingState2 = (ConnectingState) obj;
                SecurityScreen securityScreen2 = (SecurityScreen) obj2;
                Intrinsics.checkNotNullParameter(connectingState2, "$this$on");
                Intrinsics.checkNotNullParameter(securityScreen2, "it");
                // SecurityScreen leads to DeviceStateConstants from ConnectingState as well, with
                // no side effect.
                return this.owner.transitionTo(connectingState2, DeviceStateConstants.INSTANCE, null);
            case 9:
                ConnectingState connectingState3 = (ConnectingState) obj;
                // any non-null event fails the cast here
                if (obj2 != null) {
                    throw new ClassCastException();
                }
                Intrinsics.checkNotNullParameter(connectingState3, "$this$on");
                Intrinsics.checkNotNullParameter(null, "it");
                return this.owner.dontTransition(connectingState3, null);
            case 10:
                ConnectingState connectingState4 = (ConnectingState) obj;
                MainScreen mainScreen3 = (MainScreen) obj2;
                Intrinsics.checkNotNullParameter(connectingState4, "$this$on");
                Intrinsics.checkNotNullParameter(mainScreen3, "it");
                // MainScreen sends ConnectingState back to BindingState without a side effect.
                return this.owner.transitionTo(connectingState4, BindingState.INSTANCE, null);
            case 11:
                DeviceStateConstants deviceStateConstants = (DeviceStateConstants) obj;
                // any non-null event fails the cast here
                if (obj2 != null) {
                    throw new ClassCastException();
                }
                Intrinsics.checkNotNullParameter(deviceStateConstants, "$this$on");
                Intrinsics.checkNotNullParameter(null, "it");
                return this.owner.transitionTo(deviceStateConstants, BindingState.INSTANCE, UnpairEvent.INSTANCE);
            case 12:
                DeviceStateConstants deviceStateConstants2 = (DeviceStateConstants) obj;
                MainScreen mainScreen4 = (MainScreen) obj2;
                Intrinsics.checkNotNullParameter(deviceStateConstants2, "$this$on");
                Intrinsics.checkNotNullParameter(mainScreen4, "it");
                // MainScreen leaves DeviceStateConstants for BindingState, so that state's exit
                // action runs and cancels scopeA.
                return this.owner.transitionTo(deviceStateConstants2, BindingState.INSTANCE, null);
            default:
                DeviceStateConstants deviceStateConstants3 = (DeviceStateConstants) obj;
                SecurityScreen securityScreen3 = (SecurityScreen) obj2;
                Intrinsics.checkNotNullParameter(deviceStateConstants3, "$this$on");
                Intrinsics.checkNotNullParameter(securityScreen3, "it");
                // A SecurityScreen event in DeviceStateConstants is accepted, but the state is
                // kept and no side effect is attached.
                return this.owner.dontTransition(deviceStateConstants3, null);
        }
    }
}
