/*
 * A two-argument suspend lambda whose body only passes its resume value to
 * ResultChecks.throwOnFailure and then completes with Unit. create builds a fresh instance bound
 * to the given continuation and ignores its first argument; invoke casts that argument to
 * CoroutineScope, creates an instance and runs invokeSuspend on it at once with Unit, so it never
 * reports suspension.
 */
package app.prirotor.ui;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LookupSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LookupSyncCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LookupSyncCoroutine lookupSyncCoroutine = (LookupSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lookupSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public LookupSyncCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
