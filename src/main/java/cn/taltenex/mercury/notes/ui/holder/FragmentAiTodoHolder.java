/*
 * Offers the same state methods as FragmentAiSummaryHolder around an animator field; release
 * cancels that animator through cancelAnimator.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.animation.ObjectAnimator;

import app.glasses.layout.BaseBinding;

import cn.taltenex.mercury.record.data.note.LocalNoteItem;

public class FragmentAiTodoHolder {
    private BaseBinding binding;
    private ObjectAnimator animator;


    public FragmentAiTodoHolder(BaseBinding binding) {
    }

    public void release() {
        cancelAnimator();
    }

    /**
     * The field is cleared only after cancelling a running animator; a stopped one stays
     * referenced, and a null field makes this a no-op.
     */
    private void cancelAnimator() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
    }

    private void startAnimator() {
        throw null;
    }

    public void showFirstUI() {
        throw null;
    }

    public void showNotDoneUI() {
        throw null;
    }

    public void showInProgressUI() {
        throw null;
    }

    public void showErrorUI() {
        throw null;
    }

    public void showLoadingUI(LocalNoteItem item) {
        throw null;
    }

    public void showResultUI(String result) {
        throw null;
    }

    public void updateErrorText(String errorText) {
        throw null;
    }
}
