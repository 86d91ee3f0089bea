package app.countdown3;

import functions.Function2;
import coroutine.context.Continuation2;
import coroutine.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import coroutines.CoroutineScope;
import results.ResultKt;
import core.Unit;

/**
 * One-step coroutine body: it never suspends and only restarts the countdown job through
 * observeState, which cancels any running one first.
 */
public final class ObserveStateCoroutine extends SuspendLambda implements Function2 {
    public final RetryDialogFragment fragment;

    public ObserveStateCoroutine(RetryDialogFragment retryDialogFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = retryDialogFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ObserveStateCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once on a fresh instance, and Unit is returned instead of the suspended
        // marker.
        ObserveStateCoroutine observeStateCoroutine = (ObserveStateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        observeStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        this.fragment.observeState();
        return Unit.INSTANCE;
    }
}
