package app.countdown;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * After a delete: gives the glasses a moment to apply it, then lets lists from the glasses
 * through again and asks for a fresh one.
 */
public final class CountdownDeletedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountdownManager manager;
    public int label;

    public CountdownDeletedTask(CountdownManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountdownDeletedTask(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownDeletedTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        this.manager.mutating = false;
        CountdownManager.requestCountdownList();
        return Unit.INSTANCE;
    }
}
