/*
 * Switches a fragment's AI summary screen among six layouts (first, loading, in progress, not
 * done, error, result) so that each show method leaves exactly one visible. The loading state also
 * pulses loadingIndicator through the animator field: showLoadingUI starts it, and every other
 * show method and release cancel it. updateErrorText only sets the error message, so the message
 * is seen once showErrorUI has made the error layout visible.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import app.glasses.layout.FragmentAiSummaryBinding;

import cn.taltenex.mercury.notes.ui.util.EaseCubicInterpolator;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.net.AIWholeProvider;

public class FragmentAiSummaryHolder {
    private final FragmentAiSummaryBinding binding;
    /**
     * Current pulse animation, or null before the first start and after a running one is
     * cancelled.
     */
    private ObjectAnimator animator;

    public FragmentAiSummaryHolder(FragmentAiSummaryBinding binding) {
        this.binding = binding;
    }

    public void release() {
        cancelAnimator();
    }

    /**
     * The field is cleared only when the animator was running; one that has already ended stays
     * referenced until the next start replaces it.
     */
    private void cancelAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Fades loadingIndicator from alpha 0 to 1 and back over 1000 ms, restarting at 0 each cycle.
     * A repeat count of 100 means 101 plays, about 101 seconds in all, after which the view is
     * left at alpha 0. Any earlier animator is cancelled first so two never drive the same view.
     */
    private void startAnimator() {
        if (animator != null) animator.cancel();
        animator = ObjectAnimator.ofFloat(binding.loadingIndicator, "alpha", 0f, 1f, 0f);
        animator.setInterpolator(EaseCubicInterpolator.COMMON);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(100);
        animator.start();
    }

    public void showFirstUI() {
        binding.firstLayout.setVisibility(View.VISIBLE);
        binding.loadingLayout.setVisibility(View.GONE);
        cancelAnimator();
        binding.inProgressLayout.setVisibility(View.GONE);
        binding.notDoneLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    public void showNotDoneUI() {
        binding.firstLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        cancelAnimator();
        binding.inProgressLayout.setVisibility(View.GONE);
        binding.notDoneLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    public void showInProgressUI() {
        binding.firstLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        cancelAnimator();
        binding.inProgressLayout.setVisibility(View.VISIBLE);
        binding.notDoneLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    public void showLoadingUI(LocalNoteItem item) {
        binding.firstLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        startAnimator();
        binding.inProgressLayout.setVisibility(View.GONE);
        binding.notDoneLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);

        // The time label is recomputed from the note on each call.
        String timeText = AIWholeProvider.getTimeText(item);
        binding.loadingTimeText.setText(timeText);
    }

    public void showResultUI(String resultText) {
        binding.firstLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        cancelAnimator();
        binding.inProgressLayout.setVisibility(View.GONE);
        binding.notDoneLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.resultText.setText(resultText);
    }

    public void showErrorUI() {
        binding.firstLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        cancelAnimator();
        binding.inProgressLayout.setVisibility(View.GONE);
        binding.notDoneLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    public void updateErrorText(String errorText) {
        binding.errorText.setText(errorText);
    }
}
