/*
 * Counts every value it receives in the fragment's retryCount. It relaunches LaunchSubmitCoroutine
 * on the view model when the value is 2 and the incremented count is at most 3.
 */
package app.feedback;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

import ye.A_2;

public final class RetryCounterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final FeedbackUploadFragment fragment;

    public RetryCounterLambda(FeedbackUploadFragment feedbackUploadFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackUploadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RetryCounterLambda retryCounterLambda = new RetryCounterLambda(this.fragment, continuation);
        retryCounterLambda.count = ((Number) obj).intValue();
        return retryCounterLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        RetryCounterLambda retryCounterLambda = (RetryCounterLambda) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        retryCounterLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        int i = this.count;
        FeedbackUploadFragment feedbackUploadFragment = this.fragment;
        // The increment happens for every value, not only 2, so other values also use up the
        // allowance. Example: values 0, 2, 2, 2 raise retryCount to 1, 2, 3, 4, which launches a
        // retry for the second and third values but not the fourth.
        feedbackUploadFragment.retryCount++;
        if (i == 2 && feedbackUploadFragment.retryCount <= 3) {
            FeedbackViewModel feedbackViewModel = feedbackUploadFragment.getViewModel();
            // This relaunches the same job that onViewCreated starts.
            A_2.w(androidx.lifecycle.f0_2.k(feedbackViewModel), null, null, new LaunchSubmitCoroutine(feedbackViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
