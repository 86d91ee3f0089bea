/*
 * Turns a count of finished log uploads into the uploading percentage on the fragment's status
 * text, and triggers the final submission once the count reaches the number of log files. When the
 * two match, the text shows 95% and submitFeedback is called. Otherwise the ratio count/size is
 * scaled to a whole percent and bounded before display.
 */
package app.feedback;

import app.camera.StringHelper;

import databinding.EmptyStateBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class ProgressUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final FeedbackUploadFragment fragment;

    public ProgressUpdateLambda(FeedbackUploadFragment feedbackUploadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdateLambda progressUpdateLambda = new ProgressUpdateLambda(this.fragment, continuation);
        progressUpdateLambda.count = ((Number) obj).intValue();
        return progressUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        ProgressUpdateLambda progressUpdateLambda = (ProgressUpdateLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        progressUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int i = this.count;
        FeedbackUploadFragment feedbackUploadFragment = this.fragment;
        int size = feedbackUploadFragment.getViewModel().logFiles.size();
        // This is floating-point division, so an empty log list never throws: with size 0, a count
        // of 0 takes the equal branch, and a positive count gives an infinite ratio that ends up
        // as 95%.
        double d = (double) i / size;
        if (i == size) {
            EmptyStateBinding emptyStateBinding = feedbackUploadFragment.binding;
            if (emptyStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = feedbackUploadFragment.getString(R.string.log_uploading, "95%");
            emptyStateBinding.statusText.setText(string);
            // submitFeedback runs on every call whose count equals the file count, not only the
            // first.
            feedbackUploadFragment.getViewModel().submitFeedback();
        } else {
            // shown percentage is kept between 20 and 95
            int i2 = (int) (d * 100);
            // Values 91 and up become 95, values below 20 become 20, and 20 to 90 pass through.
            // For example, 3 of 4 files gives 75%, 1 of 8 gives 12 which shows as 20%, and 23 of
            // 25 gives 92 which shows as 95%.
            if (i2 > 90) {
                i2 = 95;
            } else if (i2 < 20) {
                i2 = 20;
            }
            EmptyStateBinding emptyStateBinding2 = feedbackUploadFragment.binding;
            if (emptyStateBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string2 = feedbackUploadFragment.getString(R.string.log_uploading, StringHelper.concatIntString(i2, "%"));
            emptyStateBinding2.statusText.setText(string2);
        }
        return Unit.INSTANCE;
    }
}
