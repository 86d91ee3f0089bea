package app.feedback;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Writes the glasses' log url (taskId here) into problemTreeState, then launches a separate job that updates the log file path
 * with the current feedback text, this task id (the glasses log) and the app log's path.
 */
public final class ClearErrorCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final FeedbackViewModel viewModel;
    public final String taskId;

    public ClearErrorCoroutine(FeedbackViewModel feedbackViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
        this.taskId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearErrorCoroutine(this.viewModel, this.taskId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearErrorCoroutine) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        FeedbackViewModel feedbackViewModel = this.viewModel;
        String str = this.taskId;
        feedbackViewModel.problemTreeState.j(null, str);
        // feedbackText is read when the job is built, so later changes to it do not reach that
        // job.
        // The app log's path (SubmitFeedbackJob keeps it) goes along, so the order keeps it; empty before that upload.
        String appLogPath = feedbackViewModel.getLogPath().getValue();
        ye.A_2.w(f0_2.k(feedbackViewModel), null, null, new UpdateLogFilePathJob(feedbackViewModel.feedbackText, str, appLogPath != null ? appLogPath : "", feedbackViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
