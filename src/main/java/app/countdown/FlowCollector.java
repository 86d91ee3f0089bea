package app.countdown;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Runs for the manager's life: every countdown list the glasses publish goes through
 * CountdownSyncCollector into the manager.
 */
public final class FlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountdownManager manager;
    public int label;

    public FlowCollector(CountdownManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlowCollector(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FlowCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (FlowKt.collectLatest((Flow) CountdownHandler.countdownStore, new CountdownSyncCollector(this.manager, null), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
