/*
 * Coroutine block that, when run, starts watching ConnectStateMachine's state flow for the history
 * activity. It wraps the flow in FlowCollectorSwitch case 20, pairs it with a new
 * ConnectStateCollector, and hands the result to Be.H_2.y along with a scope taken from the
 * activity.
 */
package app.zalvalix.ui;

import app.glasses.FlowCollectorSwitch;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import kotlin.Unit;

public final class StateFlowCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity activity;

    public StateFlowCollector(ZalvalixHistoryListActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateFlowCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores obj, so the value passed to invoke plays no part in the body.
        StateFlowCollector stateFlowCollector = (StateFlowCollector) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        stateFlowCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        kotlinx.coroutines.flow.StateFlow stateFlow2 = ConnectStateMachine.INSTANCE.getStateFlow();
        FlowCollectorSwitch flowCollectorSwitch = new FlowCollectorSwitch(stateFlow2, 20);
        ZalvalixHistoryListActivity zalvalixHistoryListActivity = this.activity;
        // The watching is handed to the activity's scope rather than run here, so invokeSuspend
        // returns Unit right after this call and never suspends itself.
        Be.H_2.y(new Be.M_2(7, flowCollectorSwitch, new ConnectStateCollector(zalvalixHistoryListActivity, null)), androidx.lifecycle.f0_2.i(zalvalixHistoryListActivity));
        return Unit.INSTANCE;
    }
}
