/*
 * Re-uploads the log files marked as failed. This happens once a value equal to the number of log
 * files arrives while the view model's upload progress differs from that value. It walks
 * uploadedPaths by index and, for each entry equal to "failure", starts an UploadLogFile for the
 * log file at the same index.
 */
package app.feedback;

import Be.W0_2;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

import ye.A_2;

public final class RetryFailedUploads extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final FeedbackUploadFragment fragment;

    public RetryFailedUploads(FeedbackUploadFragment feedbackUploadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RetryFailedUploads retryFailedUploads = new RetryFailedUploads(this.fragment, continuation);
        retryFailedUploads.count = ((Number) obj).intValue();
        return retryFailedUploads;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        RetryFailedUploads retryFailedUploads = (RetryFailedUploads) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        retryFailedUploads.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int i = this.count;
        FeedbackUploadFragment feedbackUploadFragment = this.fragment;
        // uploadProgress must hold a Number. Example: with 3 log files, a value of 3 and progress
        // 2, the walk runs; if progress is already 3, or the value is 2, nothing is retried.
        if (i == feedbackUploadFragment.getViewModel().logFiles.size() && ((Number) feedbackUploadFragment.getViewModel().uploadProgress.getValue()).intValue() != i) {
            int i2 = 0;
            for (Object obj2 : feedbackUploadFragment.getViewModel().uploadedPaths) {
                int i3 = i2 + 1;
                if (Intrinsics.areEqual((String) obj2, "failure")) {
                    FeedbackViewModel feedbackViewModel = feedbackUploadFragment.getViewModel();
                    // Assumes uploadedPaths lines up with logFiles by index, so a "failure" entry
                    // beyond the end of logFiles makes get throw IndexOutOfBoundsException. For
                    // example, ["a", "failure", "b"] retries only logFiles index 1.
                    Object obj3 = feedbackUploadFragment.getViewModel().logFiles.get(i2);
                    Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                    String str = (String) obj3;
                    A_2.w(androidx.lifecycle.f0_2.k(feedbackViewModel), null, null, new UploadLogFile(feedbackViewModel, str, i2, null), 3);
                }
                i2 = i3;
            }
        }
        return Unit.INSTANCE;
    }
}
