/*
 * Finishes the held settings activity when a DefaultHolder value is emitted. Each emission gets
 * its own copy from create with the value in status, and invokeSuspend acts without suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishOnStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final X2SettingsActivity activity;
    public Object status;

    public FinishOnStateCollector(X2SettingsActivity x2SettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = x2SettingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinishOnStateCollector finishOnStateCollector = new FinishOnStateCollector(this.activity, continuation);
        finishOnStateCollector.status = obj;
        return finishOnStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishOnStateCollector) create((DefaultHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // invoke has already cast the value to DefaultHolder, so a value of another type throws
        // there and this test only separates null from non-null. Any non-null holder finishes the
        // activity, while a null emission returns Unit and leaves it open.
        if (((DefaultHolder) this.status) instanceof DefaultHolder) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
