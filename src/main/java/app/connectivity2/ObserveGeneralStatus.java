/*
 * A suspend lambda that ConnectionViewModel passes, together with the GeneralStatusRepository
 * flow, to a CollectJob that is then debounced and collected. It receives the flow's
 * FlowCollector, ignores it, and writes one debug line through Timber; it emits nothing itself.
 * Each call through invoke builds a fresh instance with create and runs invokeSuspend at once,
 * with no suspension.
 */
package app.connectivity2;

import kotlinx.coroutines.flow.FlowCollector;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import kotlin.Unit;

/**
 * Logs when collection of the general status flow starts.
 */
public final class ObserveGeneralStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public ObserveGeneralStatus(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arity is fixed at 2 here whatever the constructor received; the collector argument
        // is dropped.
        return new ObserveGeneralStatus(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ObserveGeneralStatus observer = (ObserveGeneralStatus) create((FlowCollector) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Timber.d("Observing general status");
        return Unit.INSTANCE;
    }
}
