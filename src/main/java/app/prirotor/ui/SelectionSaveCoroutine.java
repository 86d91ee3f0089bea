/*
 * A two-argument suspend lambda with an empty body: invokeSuspend hands the resume value to
 * ResultChecks.throwOnFailure and returns Unit, so running it changes no state.
 */
package app.prirotor.ui;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each call makes a new instance bound to the supplied continuation; the first argument is
     * ignored. invoke below relies on this and then runs invokeSuspend at once, never returning a
     * suspension marker.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionSaveCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionSaveCoroutine selectionSaveCoroutine = (SelectionSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public SelectionSaveCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
