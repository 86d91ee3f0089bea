/*
 * Forwards each brightness integer from a flow to the shared GeneralStatusRepository instance,
 * using one new lambda instance per value.
 */
package app.glasses;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import app.misc2.Results;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BrightnessSyncCollector extends SuspendLambda implements Function2<Integer, Continuation<? super Unit>, Object> {
    /**
     * Unboxed from the emitted Number in create; because it is primitive, a null emission fails
     * there and never reaches the repository.
     */
    public int brightness;

    /**
     * The arity is passed through to SuspendLambda, but create always rebuilds with 2, which
     * matches the two-argument invoke.
     */
    public BrightnessSyncCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BrightnessSyncCollector brightnessSyncCollector = new BrightnessSyncCollector(2, continuation);
        brightnessSyncCollector.brightness = ((Number) obj).intValue();
        return brightnessSyncCollector;
    }

    /**
     * Returns Unit without checking the invokeSuspend result; the body never suspends, so
     * setBrightness has run by then.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Integer num, Continuation<? super Unit> continuation) {
        ((BrightnessSyncCollector) create(Integer.valueOf(num.intValue()), continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        GeneralStatusRepository.INSTANCE.setBrightness(this.brightness);
        return Unit.INSTANCE;
    }
}
