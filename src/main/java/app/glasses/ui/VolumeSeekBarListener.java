/*
 * One seek bar listener class serves three volume bars of GlassesVoiceFragment, and the mode
 * chosen at construction selects the bar. When a drag starts, it cancels that bar's animator. When
 * the drag ends, it writes the raw progress into the matching value view and passes a percentage
 * to VolumeViewModel.applyVolume. Nothing happens while the thumb moves.
 */
package app.glasses.ui;

import android.animation.Animator;
import android.widget.SeekBar;
import android.widget.TextView;

import app.glasses.layout.VolumeFragmentBinding;
import app.misc2.SeekBarUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final GlassesVoiceFragment owner;
    
    /**
     * 0 selects the first bar, 1 the second, and any other value the third.
     */
    public final int mode;

    public VolumeSeekBarListener(GlassesVoiceFragment glassesVoiceFragment, int i) {
        this.mode = i;
        this.owner = glassesVoiceFragment;
    }

    private final void onPrimaryProgressChanged(SeekBar seekBar, int i, boolean z) {}

    private final void onSecondaryProgressChanged(SeekBar seekBar, int i, boolean z) {}

    private final void onTertiaryProgressChanged(SeekBar seekBar, int i, boolean z) {}

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is only applied in onStopTrackingTouch.
        int i2 = this.mode;
    }

    /**
     * Cancelling the bar's animator here stops a running animation from competing with the user's
     * drag; a null animator is skipped.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
        if (i == 0) {

            GlassesVoiceFragment glassesVoiceFragment = this.owner;
            Animator animator = glassesVoiceFragment.firstAnimator;
            if (animator != null) {
                animator.cancel();
            }
        } else if (i == 1) {

            GlassesVoiceFragment glassesVoiceFragment1 = this.owner;
            Animator animator = glassesVoiceFragment1.secondAnimator;
            if (animator != null) {
                animator.cancel();
            }
        } else {

            GlassesVoiceFragment glassesVoiceFragment2 = this.owner;
            Animator animator = glassesVoiceFragment2.thirdAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // A null seekBar leaves both the text and the volume unchanged.
                if (seekBar != null) {
                    GlassesVoiceFragment glassesVoiceFragment = this.owner;
                    VolumeFragmentBinding volumerFragmentBinding = glassesVoiceFragment.binding;
                    if (volumerFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The text shows getProgress() unchanged, while applyVolume receives the value
                    // from SeekBarUtils.progressPercent.
                    String valueOf = String.valueOf(seekBar.getProgress());
                    ((TextView) volumerFragmentBinding.primaryValueView).setText(valueOf);
                    glassesVoiceFragment.getViewModel();
                    // Mode 0 passes 3 as the first argument to applyVolume.
                    VolumeViewModel.applyVolume(3, SeekBarUtils.progressPercent(seekBar));
                    break;
                }
                break;

            case 1:
                if (seekBar != null) {
                    GlassesVoiceFragment glassesVoiceFragment2 = this.owner;
                    VolumeFragmentBinding volumerFragmentBinding2 = glassesVoiceFragment2.binding;
                    if (volumerFragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String valueOf2 = String.valueOf(seekBar.getProgress());
                    ((TextView) volumerFragmentBinding2.secondaryValueView).setText(valueOf2);
                    int progressPercent = SeekBarUtils.progressPercent(seekBar);
                    glassesVoiceFragment2.getViewModel();
                    // Mode 1 passes 1 as the first argument.
                    VolumeViewModel.applyVolume(1, progressPercent);
                    break;
                }
                break;

            // Every mode other than 0 and 1 lands here and passes 0 as the first argument.
            default:
                if (seekBar != null) {
                    GlassesVoiceFragment glassesVoiceFragment3 = this.owner;
                    VolumeFragmentBinding volumerFragmentBinding3 = glassesVoiceFragment3.binding;
                    if (volumerFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String valueOf3 = String.valueOf(seekBar.getProgress());
                    ((TextView) volumerFragmentBinding3.tertiaryValueView).setText(valueOf3);
                    glassesVoiceFragment3.getViewModel();
                    VolumeViewModel.applyVolume(0, SeekBarUtils.progressPercent(seekBar));
                    return;
                }
                break;
        }
    }
}
