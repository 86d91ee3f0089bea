/*
 * A suspend lambda that turns each Speed value it receives into a call of the RemoteControlLambda
 * held in onChange. The Speed itself is never read: create drops it, so every invocation runs the
 * callback the same way, whatever the speed. invoke builds a fresh instance and runs invokeSuspend
 * at once, with no suspension, so the callback runs on the caller's thread.
 */
package app.connectivity2;

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;

import app.misc2.ResultKt;

import app.zalvalix.ui.RemoteControlLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Invokes the field callback `onChange` with no arguments, then returns `Unit.INSTANCE`
 */
public final class SpeedChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteControlLambda onChange;

    public SpeedChangeHandler(RemoteControlLambda onChange, Continuation completion) {
        super(2, completion);
        this.onChange = onChange;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the callback carries over; the Speed argument is discarded.
        return new SpeedChangeHandler(this.onChange, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SpeedChangeHandler handler = (SpeedChangeHandler) create((Speed) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any exception from the callback goes up to whoever invoked this lambda.
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
