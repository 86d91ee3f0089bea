/*
 * A coroutine body that does no work. When run, it rethrows a failure result it is resumed with;
 * otherwise it finishes with Unit at once, without suspending. invoke builds a fresh instance
 * bound to the given continuation and runs it, and the scope argument is not used.
 */
package app.gesture.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GestureSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, and arity 2 matches the two-argument invoke.
        return new GestureSettingsCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GestureSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public GestureSettingsCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
