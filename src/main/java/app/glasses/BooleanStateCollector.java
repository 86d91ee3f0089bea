/*
 * Receives boolean emissions as a two-argument suspend lambda and writes each one into a shared
 * BooleanRef, so whoever holds that ref can read the most recent value without suspending.
 */
package app.glasses;

import app.misc2.Results;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Copies each emitted boolean into holder.element. Only the latest value stays.
 */
public final class BooleanStateCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public boolean enabled;
    /**
     * Shared with the creator and with every copy that create makes, so all copies write to this
     * one ref.
     */
    public final BooleanRef holder;

    public BooleanStateCollector(BooleanRef booleanRef, Continuation continuation) {
        super(2, continuation);
        this.holder = booleanRef;
    }

    /**
     * Makes a fresh copy per emission that holds the same ref, with the argument unboxed into
     * enabled; a non-Boolean argument fails the cast.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanStateCollector booleanStateCollector = new BooleanStateCollector(this.holder, continuation);
        booleanStateCollector.enabled = ((Boolean) obj).booleanValue();
        return booleanStateCollector;
    }

    /**
     * Returns Unit instead of the invokeSuspend result; the body has no suspension point, so it
     * has finished by the time this returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        ((BooleanStateCollector) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The write below happens only if this check on the resume value returns normally.
        Results.throwOnFailure(obj);
        boolean z = this.enabled;
        this.holder.element = z;
        return Unit.INSTANCE;
    }
}
