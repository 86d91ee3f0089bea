/*
 * Coroutine body taking an emitted value and a continuation; it ignores the value and reports
 * false to the stored NavigationCallback. invoke builds a fresh instance through create and runs
 * its body straight away, so no state carries over between emissions.
 */
package account.security.ui;

import app.navigation.NavigationCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * On each emitted value, invokes the callback with false.
 */
public final class BooleanResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationCallback callback;

    public BooleanResetCollector(NavigationCallback navigationCallback, Continuation continuation2) {
        super(2, continuation2);
        this.callback = navigationCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BooleanResetCollector(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Each call gets its own instance, and the emitted Boolean is only cast and read, never
        // stored, so a non-Boolean value throws ClassCastException here.
        BooleanResetCollector booleanResetCollector = (BooleanResetCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanResetCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object finalResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, before the callback is reached.
        ResultKt.throwOnFailure(finalResult);
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
