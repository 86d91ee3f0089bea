/*
 * Runs once per launch and resets two view model states to their empty values.
 * FeedbackClickHandler kind 4 launches it right after the fragment's progress is set to 0 and its
 * taskId is cleared.
 */
package app.feedback;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Clears the glasses' log in the view model: its path (problemTreeState) becomes null and
 * selectedCountState goes back to 0.
 */
public final class ResetFeedbackCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final FeedbackViewModel viewModel;

    public ResetFeedbackCoroutine(FeedbackViewModel feedbackViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFeedbackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ye.x_2 and then ignored. create carries over only
        // viewModel.
        return ((ResetFeedbackCoroutine) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        this.viewModel.problemTreeState.i(null);
        // The count goes back to 0 after the tree state is nulled, in that order, within one run
        // with no suspension point between the two writes.
        this.viewModel.selectedCountState.j(null, 0);
        return Unit.INSTANCE;
    }
}
