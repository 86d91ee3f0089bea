/*
 * A suspend callback that copies each integer it receives into a GlassesSettingsFragment's counter
 * field. invoke unboxes the number, create stores it in value on a fresh instance, and
 * invokeSuspend writes it to the fragment. The fragment therefore ends up holding the latest value
 * delivered.
 */
package app.mars.settings;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PageIndexUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final GlassesSettingsFragment fragment;

    public PageIndexUpdater(GlassesSettingsFragment glassesSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageIndexUpdater pageIndexUpdater = new PageIndexUpdater(this.fragment, continuation);
        // Any Number is narrowed with intValue, so a fractional or wider argument is truncated;
        // 3.9 becomes 3.
        pageIndexUpdater.value = ((Number) obj).intValue();
        return pageIndexUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageIndexUpdater) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so counter keeps its old value in that case.
        ResultKt.throwOnFailure(obj);
        this.fragment.counter = this.value;
        return Unit.INSTANCE;
    }
}
