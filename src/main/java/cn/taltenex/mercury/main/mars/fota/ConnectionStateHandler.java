/*
 * Reacts to each connection state the update screen observes by logging it under the activity's
 * log tag. When the glasses are not connected and the screen is not in INTSTALL_REBOOT, it passes
 * BT_ERROR to the update manager's status flow and shows the disconnected view. create copies the
 * emitted state into a fresh instance, and invoke runs that instance at once with Unit as its
 * result.
 */
package cn.taltenex.mercury.main.mars.fota;

import Be.W0_2;


import kotlin.Unit;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coreutils.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ConnectionStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final UpdateActivity activity;

    public ConnectionStateHandler(UpdateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConnectionStateHandler it = new ConnectionStateHandler(activity, continuation);
        it.state = value;
        return it;
    }

    @Override
    public final Object invoke(Object b, Object continuation) {
        // The emitted value must be a ConnectStateMachine.State; any other type fails this cast
        // with ClassCastException.
        return ((ConnectionStateHandler) create((ConnectStateMachine.State) b, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ConnectStateMachine.State deviceConnection = (ConnectStateMachine.State) state;
        zf.b_2 log = zf.d_2.a;
        log.o(activity.logTag);
        log.f("deviceConnection: " + deviceConnection);
        // Example: a non-Connected state while the screen is DOWNLOADING takes this branch, but
        // the same state during INTSTALL_REBOOT leaves the screen unchanged.
        if (!(deviceConnection instanceof ConnectStateMachine.State.Connected)
        && activity.viewShowType != UpdateActivity.ViewShowType.INTSTALL_REBOOT) {
            app.fota.UpdateManager updateManager = activity.getUpdateManager();
            W0_2 statusFlow = updateManager.statusFlow;
            statusFlow.j(null, UpdateManager.StatusType.BT_ERROR);
            activity.showBtDisconnected();
        }
        return Unit.INSTANCE;
    }
}
