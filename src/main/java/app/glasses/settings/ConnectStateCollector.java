/*
 * Coroutine body that copies each ConnectStateMachine.State it receives into the view model's
 * pairedAddressState. create binds the incoming value to a fresh instance's state field, invoke
 * runs that instance at once, and invokeSuspend does the single setValue without suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class ConnectStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; invokeSuspend casts it to ConnectStateMachine.State, so any
     * other type fails with ClassCastException.
     */
    public Object state;
    
    public final SettingsViewModel viewModel;
    
    public ConnectStateCollector(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ConnectStateCollector spl = new ConnectStateCollector(viewModel, completion);
        spl.state = value;
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ConnectStateCollector) create((ConnectStateMachine.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        ConnectStateMachine.State newState = (ConnectStateMachine.State) this.state;
        // The connection state is written to pairedAddressState, so readers of that field receive
        // these values.
        this.viewModel.pairedAddressState.setValue(newState);
        return Unit.INSTANCE;
    }
}
