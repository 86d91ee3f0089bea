/*
 * Collects integer step values and applies each one to the fragment. create unboxes each emitted
 * Number into step. Any step other than 1 clears the fragment's taskId, step 4 also shows an
 * "uploaded" toast, and every step is then passed to updateProgressState.
 */
package app.feedback;

import app.lifecycle.ToastUtils;
import androidx.fragment.app.FragmentActivity;
import cn.taltenex.mercury.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StepStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final FeedbackFragment fragment;

    public StepStateCollector(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StepStateCollector feedbackFragment = new StepStateCollector(this.fragment, continuation);
        feedbackFragment.step = ((Number)object).intValue();
        return feedbackFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StepStateCollector)this.create(((Number)object).intValue(), (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        int n = this.step;
        FeedbackFragment feedbackFragment = this.fragment;
        // Clearing taskId makes LogTaskProgressCollector ignore later progress reports, since it
        // matches on taskId; step 1 keeps the id set by SubmitFeedbackClick.
        if (n != 1) {
            feedbackFragment.taskId = "";
        }
        // For example, step 4 clears taskId, shows the toast and then updates the progress state
        // to 4.
        if (n == 4) {
            FragmentActivity fragmentActivity = feedbackFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            ToastUtils.showToastResource(fragmentActivity, R.string.feedback_log_uploaded_toast, null, 6);
        }
        // This runs last, so taskId is already cleared when the progress state changes.
        feedbackFragment.updateProgressState(n);
        return Unit.INSTANCE;
    }
}
