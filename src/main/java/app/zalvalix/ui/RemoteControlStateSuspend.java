/*
 * Coroutine body run for each connection state on the remote control screen. It does not look at
 * which ConnectStateMachine.State arrived and, for every one, posts an ImportFailedDialogRunnable
 * in mode 0 to the UI thread. create returns a new instance bound to the same activity and drops
 * the value. invoke casts the value to State first, so a value of another type throws
 * ClassCastException before anything is posted.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import kotlin.Unit;

public final class RemoteControlStateSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final RemoteControlActivity activity;

    public RemoteControlStateSuspend(RemoteControlActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RemoteControlStateSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RemoteControlStateSuspend instance = (RemoteControlStateSuspend)create((ConnectStateMachine.State)value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        RemoteControlActivity remoteControlActivity = this.activity;
        // runOnUiThread runs the dialog code at once if already on the main thread and posts it
        // otherwise, which keeps the fragment transactions on the main thread.
        remoteControlActivity.runOnUiThread(new ImportFailedDialogRunnable(remoteControlActivity, 0));
        return Unit.INSTANCE;
    }
}
