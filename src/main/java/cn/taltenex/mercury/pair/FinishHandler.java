package cn.taltenex.mercury.pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

/**
 * Finishes PairActivity when an ActivityUpdateBinding value arrives.
 */
public final class FinishHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final PairActivity activity;

    public FinishHandler(PairActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FinishHandler handler = new FinishHandler(this.activity, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinishHandler handler =
                (FinishHandler) create(obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // Runs to completion at once and never suspends.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Object activityUpdateBinding = this.result;
        // The instanceof test fails only for null, so any non-null update finishes the activity.
        boolean isFinishEvent = activityUpdateBinding instanceof PairEvent.ResetStateForNextScreen;
        if (isFinishEvent) {
            this.activity.finish();
        }

        return Unit.INSTANCE;
    }
}
