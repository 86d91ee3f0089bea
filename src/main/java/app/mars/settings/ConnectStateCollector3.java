/*
 * Coroutine block that forwards each ConnectStateMachine.State it receives to the view model's
 * pendingDeviceState. invoke makes a fresh instance through create that holds the state, runs
 * invokeSuspend once with Unit and returns Unit.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import kotlin.Unit;

public final class ConnectStateCollector3 extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object state;
    public final MarsSettingsViewModel viewModel;

    public ConnectStateCollector3(MarsSettingsViewModel marsSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = marsSettingsViewModel;
    }

    
    /**
     * The incoming object becomes the new instance's state, while the view model reference is
     * shared with this one.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConnectStateCollector3 collector = new ConnectStateCollector3(this.viewModel, continuation);
        collector.state = obj;
        return collector;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectStateCollector3 connectStateCollector3 = (ConnectStateCollector3) create((ConnectStateMachine.State) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        connectStateCollector3.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // pendingDeviceState is cast to MutableStateFlow so a value can be set on it; a null state
        // is not filtered here and reaches the flow unchanged.
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.state;
        ((kotlinx.coroutines.flow.MutableStateFlow) this.viewModel.pendingDeviceState).setValue(state);
        return Unit.INSTANCE;
    }
}
