/*
 * Suspend lambda that writes a debug log line each time it runs. The flow collector passed in is
 * not used. Every call builds a new instance through create and runs invokeSuspend at once.
 */
package app.glasses;

import timber.log.Timber;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GeneralStatusObserver extends SuspendLambda implements Function2<Be.k_2, Continuation<? super Unit>, Object> {
    public GeneralStatusObserver(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here whatever value the first constructor call received.
        return new GeneralStatusObserver(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Be.k_2 flowCollector, Continuation<? super Unit> continuation) {
        return ((GeneralStatusObserver) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        Timber.d("Observing general status");
        return Unit.INSTANCE;
    }
}
