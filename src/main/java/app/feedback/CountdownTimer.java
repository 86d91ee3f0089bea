/*
 * Counts maxImagesState down once per second over a 15 second window and forces it to 0 when the
 * window ends.
 */
package app.feedback;

import Be.W0_2;

import android.os.CountDownTimer;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

public final class CountdownTimer extends CountDownTimer {
    public final FeedbackViewModel viewModel;

    public CountdownTimer(FeedbackViewModel feedbackViewModel) {
        super(15000L, 1000L);
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void onFinish() {
        this.viewModel.maxImagesState.j(null, 0);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        W0_2 stateFlow = this.viewModel.maxImagesState;
        // Each tick subtracts 1 from whatever value is currently stored, not from
        // millisUntilFinished. A value changed elsewhere mid-run keeps counting down from its new
        // number.
        stateFlow.j(null, Integer.valueOf(((Number) stateFlow.getValue()).intValue() - 1));
    }
}
