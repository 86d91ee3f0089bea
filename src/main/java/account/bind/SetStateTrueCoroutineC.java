/*
 * When run, this suspend function writes true into the MutableState it was built with; its input
 * value is never read.
 */
package account.bind;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetStateTrueCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $hasShown$delegate;

    public SetStateTrueCoroutineC(MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.$hasShown$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only $hasShown$delegate is carried into the copy made by create, which is why the input
        // argument has no effect.
        return new SetStateTrueCoroutineC(this.$hasShown$delegate, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetStateTrueCoroutineC setStateTrueCoroutineC = (SetStateTrueCoroutineC) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setStateTrueCoroutineC.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is written directly from the body; since the body never suspends, invoke
        // returns Unit once the write is done.
        this.$hasShown$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
