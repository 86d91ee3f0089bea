/*
 * A suspend lambda that writes TRUE into the captured W_2 state. invoke disregards its first
 * argument, creates a copy bound to the passed continuation and executes its body at once, so the
 * write has happened by the time invoke returns Unit.
 */
package account.delete;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import x0.W_2;

public final class SetTrueStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final W_2 $isCheckingPermission$delegate;

    public SetTrueStateCoroutine(W_2 state, Continuation continuation) {
        super(2, continuation);
        this.$isCheckingPermission$delegate = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTrueStateCoroutine(this.$isCheckingPermission$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTrueStateCoroutine coroutine = (SetTrueStateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the write, leaving the state untouched.
        ResultKt.throwOnFailure(obj);
        Boolean value = Boolean.TRUE;
        // The state only ever receives TRUE here, on every run.
        this.$isCheckingPermission$delegate.setValue(value);
        return Unit.INSTANCE;
    }
}
