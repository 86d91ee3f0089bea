/*
 * A three-argument suspend function whose result is its first argument, a Boolean, returned
 * unchanged. invoke copies that Boolean into a fresh instance's flag and runs it at once, so no
 * call ever suspends.
 */
package app.account;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class BooleanSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean flag;

    public BooleanSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Unboxing throws if the first argument is null or is not a Boolean.
        boolean value = (Boolean) object;
        // Each call builds its own instance, so the flag of one call never leaks into another. The
        // third argument must be the caller's Continuation.
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(3, (Continuation) object3);
        lambda.flag = value;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons counter = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        return flag;
    }
}
