/*
 * Stops all location activity of a LocationManager2 whenever the observed stream emits a string,
 * whatever its value. invoke creates a fresh instance with the same controller and runs its body
 * at once, so it never suspends and returns Unit.
 */
package app.connectivity4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.misc2.N2_2;
import kotlin.Unit;

public final class StopLocationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationManager2 controller;

    public StopLocationHandler(LocationManager2 locationStreamController, Continuation continuation) {
        super(2, continuation);
        this.controller = locationStreamController;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        StopLocationHandler handler = (StopLocationHandler) create((String) str, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted string is not kept; only the controller is carried into the new instance.
        return new StopLocationHandler(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        LocationManager2.stopAll(this.controller);
        return Unit.INSTANCE;
    }
}
