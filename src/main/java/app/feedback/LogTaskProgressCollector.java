/*
 * Handles LogTaskProgress updates for the fragment's current log upload. create stores each update
 * in value. invokeSuspend acts only on updates whose task id matches the fragment's taskId and
 * then branches on the error code. Code 0 shows the progress, 404 opens a network-error dialog
 * that offers a network switch, and any other code sets progress state 3. After a matching update
 * the progress is saved in mProgress. When it reaches 100 with a non-empty URL, a
 * ClearErrorCoroutine is launched in the view model's scope with that URL as its path.
 */
package app.feedback;

import app.dialog2.ConfirmDialog2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import cn.taltenex.mercury.main.me.feedback.LogTaskProgress;
import coroutine.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LogTaskProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FeedbackFragment fragment;

    public LogTaskProgressCollector(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        LogTaskProgressCollector feedbackFragment = new LogTaskProgressCollector(this.fragment, continuation);
        feedbackFragment.value = object;
        return feedbackFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LogTaskProgressCollector)this.create((LogTaskProgress)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        LogTaskProgress logTaskProgress = (LogTaskProgress)this.value;
        FeedbackFragment feedbackFragment = this.fragment;
        // Progress updates for other upload tasks are ignored.
        if (Intrinsics.areEqual(feedbackFragment.taskId, logTaskProgress.getTaskId())) {
            // case 0 has no break, but it is the last case, so control still leaves the switch
            // after showUploadProgress.
            switch (logTaskProgress.getErrorCode()) {
                default: {
                    feedbackFragment.updateProgressState(3);
                    break;
                }
                case 404: {
                    FragmentActivity fragmentActivity = feedbackFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                    // The dialog has an empty message, and its two buttons are bound to
                    // DialogAction.ACTION_3 and ACTION_4.
                    new ConfirmDialog2(fragmentActivity, feedbackFragment.getString(R.string.feedback_network_error_title), "", feedbackFragment.getString(R.string.feedback_switch_network), feedbackFragment.getString(R.string.feedback_dialog_close), DialogAction.ACTION_3, DialogAction.ACTION_4, 258).show();
                    break;
                }
                case 0: {
                    feedbackFragment.showUploadProgress(logTaskProgress.getProgress());
                }
            }
            // This runs for every error code, so mProgress always holds the last progress value
            // reported for this task, including on errors.
            feedbackFragment.mProgress = logTaskProgress.getProgress();
            // Both conditions must hold: for example, progress 100 with an empty URL launches
            // nothing, and progress 99 with a URL launches nothing.
            if (logTaskProgress.getProgress() == 100 && logTaskProgress.getUrl().length() > 0) {
                FeedbackViewModel feedbackViewModel = feedbackFragment.getFeedbackViewModel();
                String string = logTaskProgress.getUrl();
                Intrinsics.checkNotNullParameter(string, "path");
                // The coroutine runs in the view model's scope, so its lifetime follows the view
                // model and not this collector.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(feedbackViewModel), null, null, new ClearErrorCoroutine(feedbackViewModel, string, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
