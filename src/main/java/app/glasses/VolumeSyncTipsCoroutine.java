/*
 * Flow-collector coroutine body that only logs a debug message about the volume sync tips dialog
 * and then completes. It never suspends and emits nothing to the collector it receives.
 */
package app.glasses;

import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VolumeSyncTipsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity i is passed to SuspendLambda; create always builds its copy with arity 2.
     */
    public VolumeSyncTipsCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new VolumeSyncTipsCoroutine(2, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation2) {
        // The FlowCollector is only cast for create, which drops it, so each invoke logs once and
        // returns Unit.
        VolumeSyncTipsCoroutine volumeSyncTipsCoroutine = (VolumeSyncTipsCoroutine) create((FlowCollector) obj, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        volumeSyncTipsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Timber.d("show volume sync switch tips dialog..");
        return Unit.INSTANCE;
    }
}
