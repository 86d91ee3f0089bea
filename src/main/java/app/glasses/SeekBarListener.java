/*
 * Seek-bar listener that sends slider changes to a GlassesFragment. Mode 0 drives slider index 1
 * and cancels hintAnimator when a drag starts. Every other mode drives index 0 and cancels
 * shootAnimator. Progress is sent through dispatchSeekProgress during a drag and through
 * onSeekBarTouchStop when it ends.
 */
package app.glasses;

import android.animation.Animator;
import android.widget.SeekBar;

import cn.taltenex.mercury.main.glasses.GlassesFragment;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final GlassesFragment fragment;
    public final int mode;

    public SeekBarListener(GlassesFragment glassesFragment, int i) {
        this.mode = i;
        this.fragment = glassesFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                // Only changes made by the user are sent; changes set from code leave the dragging
                // flags and the fragment untouched.
                if (seekBar != null && z) {
                    // The dragging flag is only set here; nothing in this listener clears it.
                    this.fragment.secondSliderDragging = true;
                    this.fragment.dispatchSeekProgress(1, seekBar.getProgress());
                    break;
                }
                break;
            default:
                if (seekBar != null && z) {
                    this.fragment.firstSliderDragging = true;
                    this.fragment.dispatchSeekProgress(0, seekBar.getProgress());
                    break;
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // A running hint animation is cancelled as soon as the user touches this slider; a
                // null animator is skipped.
                Animator animator = this.fragment.hintAnimator;
                if (animator != null) {
                    animator.cancel();
                    break;
                }
                break;
            default:
                Animator animator2 = this.fragment.shootAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                    break;
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                if (seekBar != null) {
                    int progress = seekBar.getProgress();
                    // The final progress is passed on at release, separate from the stream of
                    // updates sent while dragging.
                    this.fragment.onSeekBarTouchStop(1, progress);
                    break;
                }
                break;
            default:
                if (seekBar != null) {
                    int progress2 = seekBar.getProgress();
                    this.fragment.onSeekBarTouchStop(0, progress2);
                    break;
                }
                break;
        }
    }
}
