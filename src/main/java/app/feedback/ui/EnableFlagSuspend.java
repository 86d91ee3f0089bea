/*
 * A coroutine body that sets the state passed in to TRUE and then finishes without suspending.
 * invoke uses create to build a fresh instance bound to the same state, then runs it at once with
 * Unit, so each call sets the flag again. The scope argument is only cast, never read.
 */
package app.feedback.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.misc2.N2_2;

import x0.W_2;

public final class EnableFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ W_2 $flag;

    public EnableFlagSuspend(W_2 mutableState,
                             Continuation continuation) {
        super(2, continuation);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnableFlagSuspend(this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EnableFlagSuspend invokeSuspend =
                (EnableFlagSuspend) create(
                        (CoroutineScope) p1,
                        (Continuation) p2
                );
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // This only ever writes TRUE, so repeated runs leave the flag true; nothing in this class
        // sets it back to false.
        this.$flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
