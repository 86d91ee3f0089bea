/*
 * Suspend lambda that posts DefaultValue.INSTANCE on the default EventBus and finishes with Unit.
 * Its body has no suspension point.
 */
package cn.taltenex.mercury.pair;

import app.connectivity3.DefaultValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * PairEventContinuation.
 */
public final class PairEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public PairEventContinuation(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        // Builds a fresh instance for the given completion and runs its body at once. The receiver
        // is not used, and Unit is returned whatever the body yields.
        final PairEventContinuation continuation = (PairEventContinuation) create(receiver, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation completion) {
        return new PairEventContinuation(2, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so the post is skipped in that case.
        ResultKt.throwOnFailure(result);

        EventBus.getDefault().post(DefaultValue.INSTANCE);
        return Unit.INSTANCE;
    }
}
