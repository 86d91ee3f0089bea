/*
 * Forwards each integer it is invoked with to the fragment's updateUiState, where 0, 1 and 2 pick
 * the uploading, done and failure panels and any other value leaves the views unchanged.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class ApplyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final FeedbackUploadFragment fragment;

    public ApplyStateLambda(FeedbackUploadFragment feedbackUploadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyStateLambda applyStateLambda = new ApplyStateLambda(this.fragment, continuation);
        // Each call gets its own copy holding the value, so a count from an earlier call never
        // carries over. The argument must be a Number, or the cast throws.
        applyStateLambda.count = ((Number) obj).intValue();
        return applyStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        // invoke runs the body at once on that copy and returns Unit, which is also all
        // invokeSuspend ever returns.
        ApplyStateLambda applyStateLambda = (ApplyStateLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        applyStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        this.fragment.updateUiState(this.count);
        return Unit.INSTANCE;
    }
}
