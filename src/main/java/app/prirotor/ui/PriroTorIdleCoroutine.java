/*
 * A suspend lambda taking a scope and a continuation whose body does no work: invokeSuspend passes
 * the resume value to ResultChecks.throwOnFailure and returns Unit.
 */
package app.prirotor.ui;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PriroTorIdleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PriroTorIdleCoroutine(2, continuation);
    }

    /**
     * The first argument must be a CoroutineScope or the cast throws, though create ignores it;
     * the fresh instance runs straight through invokeSuspend with Unit, so the call completes
     * without suspending and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PriroTorIdleCoroutine priroTorIdleCoroutine = (PriroTorIdleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        priroTorIdleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public PriroTorIdleCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
