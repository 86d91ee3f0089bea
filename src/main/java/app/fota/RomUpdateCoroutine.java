/*
 * Suspend lambda that calls showReleaseInfo on the stored UpdateActivity for each RomUpdateModel
 * it receives. create drops the model, so it is never read. invokeSuspend never suspends, and
 * invoke discards its result and always returns Unit.
 */
package app.fota;

import cn.taltenex.mercury.main.mars.fota.UpdateActivity;
import cn.taltenex.mercury.main.mars.fota.data.RomUpdateModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RomUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateActivity activity;

    public RomUpdateCoroutine(UpdateActivity updateActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance bound to the same activity, so every received model runs
        // on its own copy.
        return new RomUpdateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RomUpdateCoroutine coroutine = (RomUpdateCoroutine) create((RomUpdateModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so showReleaseInfo runs only on success.
        ResultKt.throwOnFailure(obj);
        this.activity.showReleaseInfo();
        return Unit.INSTANCE;
    }
}
