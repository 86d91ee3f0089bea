/*
 * Suspend lambda holding a LocationService. create makes a new instance sharing that service and
 * ignores the passed value, and invoke runs it right away. invokeSuspend calls startLocating on
 * the service and returns Unit without suspending.
 */
package app.connectivity4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.misc2.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class LocationStopAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationService controller;

    public LocationStopAction(LocationService controller, Continuation completion) {
        super(2, completion);
        this.controller =  controller;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Only the service is carried into the new instance; the scope value is discarded.
        return new LocationStopAction(controller, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LocationStopAction) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the service is touched.
        ResultKt.throwOnFailure(result);
        controller.startLocating();
        return Unit.INSTANCE;
    }
}
