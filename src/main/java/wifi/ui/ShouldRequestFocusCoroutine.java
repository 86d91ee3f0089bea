/*
 * Coroutine body that sets a Boolean MutableState to true. LifecycleObserverAdapter kind 0
 * launches it on ON_RESUME. The body has no suspension point, so it finishes within its first run.
 */
package wifi.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShouldRequestFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> shouldRequestFocus;

    public ShouldRequestFocusCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.shouldRequestFocus = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each run gets a new instance that shares the same state
        // object.
        return new ShouldRequestFocusCoroutine(this.shouldRequestFocus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShouldRequestFocusCoroutine shouldRequestFocusCoroutine = (ShouldRequestFocusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit instead of the body's result.
        shouldRequestFocusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Writes true even when the state already holds true. Nothing here ever resets it to
        // false.
        this.shouldRequestFocus.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
