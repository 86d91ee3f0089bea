package app.connectivity2;

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;

import app.misc2.ResultKt;

import app.zalvalix.ui.RemoteControlLambda;

import coroutine.context.Continuation2;
import coroutine.intrinsics.CoroutineSingletons;

import continuation.SuspendLambda;

import functions.Function2;

import core.Unit;

/**
 * Invokes the field callback `onChange` with no arguments, then returns `Unit.INSTANCE`
 */
public final class SpeedChangeHandler extends SuspendLambda implements Function2 {
    public final RemoteControlLambda onChange;

    public SpeedChangeHandler(RemoteControlLambda onChange, Continuation2 completion) {
        super(2, completion);
        this.onChange = onChange;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The Speed value is dropped; only the callback is carried into the new instance.
        return new SpeedChangeHandler(this.onChange, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SpeedChangeHandler handler = (SpeedChangeHandler) create((Speed) value, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Fires on every speed emission, whatever the new value is.
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
