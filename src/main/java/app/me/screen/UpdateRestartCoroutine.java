/*
 * Coroutine body for CheckUpdateActivity that keeps its receiver scope and passes it to ye.A_2.w,
 * with a new UpdateProgressLambda for the activity and 3. invoke builds a fresh instance with
 * create, which stores the receiver. It then runs invokeSuspend on that instance, which finishes
 * without suspending.
 */
package app.me.screen;

import cn.taltenex.mercury.main.me.CheckUpdateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateRestartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CheckUpdateActivity activity;

    /**
     * Set only by create and read by invokeSuspend, so create must run first, as invoke ensures.
     */
    public Object scope;

    public UpdateRestartCoroutine(CheckUpdateActivity checkUpdateActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = checkUpdateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final UpdateRestartCoroutine updateRestartCoroutine = new UpdateRestartCoroutine(this.activity, completion);
        updateRestartCoroutine.scope = obj;
        return updateRestartCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateRestartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed value is a failed Result, before any work is
        // handed off.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ye.A_2.w(coroutineScope, null, null, new UpdateProgressLambda(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
