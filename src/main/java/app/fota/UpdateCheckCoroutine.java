/*
 * Suspend lambda that fetches the activity's UpdateManager and launches a ConnectWaitCoroutine in
 * the manager's own coroutine scope instead of the scope it received. The launch returns at once,
 * so invokeSuspend finishes without suspending, and the new coroutine's lifetime follows the
 * manager's scope.
 */
package app.fota;

import cn.taltenex.mercury.main.mars.fota.UpdateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateActivity activity;

    public UpdateCheckCoroutine(UpdateActivity updateActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is dropped; only the activity carries over into the new
        // copy.
        return new UpdateCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCheckCoroutine coroutine = (UpdateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UpdateManager updateManager = this.activity.getUpdateManager();
        // Launching in the manager's scope means cancelling the scope this lambda ran in does not
        // cancel ConnectWaitCoroutine.
        ye.A_2.w(updateManager.getCoroutineScope(), null, null, new ConnectWaitCoroutine(updateManager), 3);
        return Unit.INSTANCE;
    }
}
