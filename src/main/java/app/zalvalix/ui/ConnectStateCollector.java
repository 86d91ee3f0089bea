/*
 * Coroutine block that reacts to each ConnectStateMachine state by running DispatchRunnable case 9
 * on the history activity's UI thread. StateFlowCollector builds one with a null continuation and
 * pairs it with the state flow it watches; create copies only the activity, so the state value is
 * not kept or used.
 */
package app.zalvalix.ui;

import app.tasks2.DispatchRunnable;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;
import kotlin.Unit;

public final class ConnectStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity activity;

    public ConnectStateCollector(ZalvalixHistoryListActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConnectStateCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectStateMachine.State state = (ConnectStateMachine.State) obj;

        // The state is passed to create but dropped, so every state leads to the same UI action.
        ConnectStateCollector connectStateCollector = (ConnectStateCollector) create(state, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // invoke runs the body once with Unit as the resumed result and returns Unit, without
        // waiting on any suspension.
        connectStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ZalvalixHistoryListActivity activity = this.activity;
        // runOnUiThread runs the runnable at once when already on the main thread and posts it to
        // the main thread otherwise.
        activity.runOnUiThread(new DispatchRunnable(activity, 9));
        return Unit.INSTANCE;
    }
}
