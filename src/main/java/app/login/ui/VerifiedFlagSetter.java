/*
 * Suspend lambda that, when called with a LoginType and a continuation, copies itself through
 * create and runs its body immediately, setting verifiedState to Boolean.TRUE. The body never
 * suspends: it rethrows a failed result, writes the flag and returns Unit, and invoke returns Unit
 * whatever invokeSuspend gives back.
 */
package app.login.ui;

import account.login.coroutines.LoginType;
import app.misc2.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import x0.W_2;

public final class VerifiedFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final W_2 verifiedState;

    public VerifiedFlagSetter(W_2 verifiedState, Continuation continuation) {
        super(2, continuation);
        this.verifiedState = verifiedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifiedFlagSetter(verifiedState, continuation);
    }

    @Override
    public final Object invoke(Object loginType, Object continuation) {
        // The first argument must be a LoginType or the cast throws; apart from that, create
        // ignores it.
        VerifiedFlagSetter vfSetter = (VerifiedFlagSetter) create((LoginType) loginType, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        vfSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean verified = Boolean.TRUE;
        verifiedState.setValue(verified);
        return Unit.INSTANCE;
    }
}
