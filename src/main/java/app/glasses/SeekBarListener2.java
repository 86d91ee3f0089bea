/*
 * Slider listener for two sliders on X2GlassesFragment, chosen by kind: 0 for the first and any
 * other value for the second, which uses channel 1 in the fragment's dispatch calls. During a
 * drag, each user-made change sets a fragment flag and sends the current progress. Touching the
 * slider cancels a running animator, and releasing it sends the final progress through
 * dispatchSeekStop. A null seekBar, or a change not made by the user, sends nothing.
 */
package app.glasses;

import android.animation.Animator;
import android.widget.SeekBar;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects the first slider's behaviour; every other value selects the second.
     */
    public final int kind;
    public final X2GlassesFragment fragment;

    public SeekBarListener2(X2GlassesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                // fromUser is false for programmatic setProgress calls, so only drags reach the
                // fragment. seekTouching is set before the progress is sent.
                if (seekBar != null && fromUser) {
                    X2GlassesFragment f = fragment;
                    f.seekTouching = true;
                    f.dispatchSeekProgress(0, seekBar.getProgress());
                }
                break;
            default:
                if (seekBar != null && fromUser) {
                    X2GlassesFragment f = fragment;
                    // The second slider sets mixShotActive rather than seekTouching before it
                    // sends on channel 1.
                    f.mixShotActive = true;
                    f.dispatchSeekProgress(1, seekBar.getProgress());
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0: {
                // Cancel the running animation once the user touches the slider.
                Animator enter = fragment.enterAnimator;
                if (enter != null) {
                    enter.cancel();
                }
                break;
            }
            default: {
                // Cancel the running animation once the user touches the slider.
                Animator exit = fragment.exitAnimator;
                if (exit != null) {
                    exit.cancel();
                }
                break;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                // The released value goes to dispatchSeekStop, separately from the per-change
                // dispatchSeekProgress calls.
                if (seekBar != null) {
                    int progress = seekBar.getProgress();
                    fragment.dispatchSeekStop(0, progress);
                }
                break;
            default:
                if (seekBar != null) {
                    int progress = seekBar.getProgress();
                    fragment.dispatchSeekStop(1, progress);
                }
                break;
        }
    }
}
