package countdown;

import app.countdown3.LoadingDialogFragment;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * One-step coroutine body: it never suspends and only restarts the loading dialog's progress job through
 * observeState, which cancels any running one first.
 */
public final class ObserveLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingDialogFragment fragment;

    public ObserveLoadingCoroutine(LoadingDialogFragment loadingDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = loadingDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ObserveLoadingCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once on a fresh instance, and Unit is returned instead of the suspended
        // marker.
        ObserveLoadingCoroutine observeStateCoroutine = (ObserveLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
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
