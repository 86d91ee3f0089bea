/*
 * Reacts to each integer of a countdown by updating the close button of the upload fragment or
 * acting on it. A value equal to the view model's maxFileCount is ignored. A positive value is
 * written into the button label, and zero or below closes the screen the same way the close button
 * does. As with the other suspend lambdas here, each invocation runs on a fresh copy built by
 * create.
 */
package app.feedback;

import Be.W0_2;

import androidx.appcompat.widget.AppCompatButton;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import databinding.EmptyStateBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;

public final class CountdownLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final FeedbackUploadFragment fragment;

    public CountdownLambda(FeedbackUploadFragment feedbackUploadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountdownLambda countdownLambda = new CountdownLambda(this.fragment, continuation);
        countdownLambda.count = ((Number) obj).intValue();
        return countdownLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        CountdownLambda countdownLambda = (CountdownLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        countdownLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int i = this.count;
        FeedbackUploadFragment feedbackUploadFragment = this.fragment;
        // maxFileCount is an Integer that is unboxed for this comparison, so it must be non-null
        // here. Example: with maxFileCount 5, a value of 5 does nothing, 3 relabels the button and
        // 0 closes the screen.
        if (i != feedbackUploadFragment.getViewModel().maxFileCount) {
            if (i > 0) {
                EmptyStateBinding emptyStateBinding = feedbackUploadFragment.binding;
                if (emptyStateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The number is formatted into log_upload_close_countdown as text, so a value of 3
                // passes "3".
                String string = feedbackUploadFragment.getString(R.string.log_upload_close_countdown, String.valueOf(i));
                ((AppCompatButton) emptyStateBinding.closeButton).setText(string);
            } else {
                // Runs in the same order as ClickHandler's close branch. requireActivity throws if
                // the fragment is no longer attached by the time the countdown ends.
                FeedbackViewModel feedbackViewModel = feedbackUploadFragment.getViewModel();
                Integer num = feedbackViewModel.maxFileCount;
                W0_2 stateFlow = feedbackViewModel.maxImagesState;
                stateFlow.getClass();
                // publishes the value to the state flow
                stateFlow.j(null, num);
                feedbackViewModel.uploadCallback.cancel();
                feedbackUploadFragment.requireActivity().finish();
            }
        }
        return Unit.INSTANCE;
    }
}
