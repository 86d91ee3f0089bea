package app.guide;

import android.view.View;

/**
 * Delayed tasks of GuideStepFragment, chosen by mode: 0 shows the step's hint, 1 moves the guide
 * on once the check animation has run, 2 hides the loading image when the steps start.
 */
public final class GuideStepRunnable implements Runnable {
    public final GuideStepFragment fragment;
    public final int mode;

    public GuideStepRunnable(GuideStepFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                fragment.binding.hintLayout.setVisibility(View.VISIBLE);
                fragment.binding.hintText.setVisibility(View.VISIBLE);
                return;
            case 1:
                fragment.binding.cardView.setAlpha(1f);
                fragment.getViewModel().advanceGuide();
                return;
            default:
                fragment.binding.ivLoading.setVisibility(View.GONE);
                return;
        }
    }
}
