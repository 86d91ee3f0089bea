/*
 * Holds the click behaviour for the three buttons of the upload screen and picks a branch by
 * actionId. onViewCreated binds 0 to the retry button, 1 to the submit button and 2 to the close
 * button. Each branch first checks that the clicked view is non-null, then returns Unit.
 */
package app.feedback;

import Be.W0_2;

import android.view.View;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ye.A_2;

public final class ClickHandler extends Lambda implements Function1 {
    public final int actionId;
    public final FeedbackUploadFragment fragment;

    public ClickHandler(FeedbackUploadFragment feedbackUploadFragment, int i) {
        super(1);
        this.actionId = i;
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                View view = (View) obj;
                FeedbackUploadFragment feedbackUploadFragment = this.fragment;
                Intrinsics.checkNotNullParameter(view, "it");
                // Retry first resets to the uploading panel, then repeats the start-up branch of
                // onViewCreated: with log files, CleanTempFilesJob runs; with none, feedback is
                // submitted at once.
                feedbackUploadFragment.updateUiState(0);
                if (feedbackUploadFragment.getViewModel().logFiles.size() > 0) {
                    FeedbackViewModel feedbackViewModel = feedbackUploadFragment.getViewModel();
                    A_2.w(androidx.lifecycle.f0_2.k(feedbackViewModel), null, null, new CleanTempFilesJob(feedbackViewModel, null), 3);
                } else {
                    feedbackUploadFragment.getViewModel().submitFeedback();
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                FeedbackUploadFragment feedbackUploadFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Submit hands a new FeedbackSubmitter bound to this fragment to A_2.w and changes
                // nothing else here.
                A_2.w(androidx.lifecycle.f0_2.i(feedbackUploadFragment2), null, null, new FeedbackSubmitter(feedbackUploadFragment2), 3);
                return Unit.INSTANCE;
            // Any id other than 0 or 1 lands here and runs the same close sequence as
            // CountdownLambda at zero: maxFileCount goes to maxImagesState, uploadCallback is
            // cancelled and the host activity finishes.
            default:
                View view3 = (View) obj;
                FeedbackUploadFragment feedbackUploadFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(view3, "it");
                FeedbackViewModel feedbackViewModel2 = feedbackUploadFragment3.getViewModel();
                Integer num = feedbackViewModel2.maxFileCount;
                W0_2 stateFlow = feedbackViewModel2.maxImagesState;
                stateFlow.getClass();
                stateFlow.j(null, num);
                feedbackViewModel2.uploadCallback.cancel();
                feedbackUploadFragment3.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
