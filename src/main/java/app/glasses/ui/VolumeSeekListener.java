/*
 * Listens to one slider of VoiceGuideFragment: kind 0, 1 or any other value selects the first,
 * second or third. Every progress change updates that slider's value text. User-driven changes
 * also set its tracking flag and send the level through VolumeViewModel.applyVolume at once. A
 * touch start cancels the slider's running animation, and release hands the final progress to
 * setVolumeSmoothly, whose task clears the tracking flag.
 */
package app.glasses.ui;

import android.animation.Animator;
import android.widget.SeekBar;
import android.widget.TextView;

import app.misc.VoiceAssistantBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final VoiceGuideFragment owner;

    public VolumeSeekListener(VoiceGuideFragment voiceGuideFragment, int i) {
        this.kind = i;
        this.owner = voiceGuideFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (kind) {
            case 0:
                VoiceGuideFragment voiceGuideFragment = owner;
                VoiceAssistantBinding voiceAssistantBinding = voiceGuideFragment.binding;
                if (voiceAssistantBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) voiceAssistantBinding.firstValueText).setText(String.valueOf(i));
                if (seekBar != null && z) {
                    // The flag stops showVolumes from animating this bar while the finger is on
                    // it; VolumeSetSuspendLambda clears it after release.
                    voiceGuideFragment.firstTracking = true;
                    VoiceGuideFragment.viewModelOf(voiceGuideFragment);
                    // The first slider has no floor, and its level goes out under key 3.
                    VolumeViewModel.applyVolume(3, seekBar.getProgress());
                    break;
                }
                break;
            case 1:
                VoiceGuideFragment voiceGuideFragment2 = owner;
                VoiceAssistantBinding voiceAssistantBinding2 = voiceGuideFragment2.binding;
                if (voiceAssistantBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) voiceAssistantBinding2.secondValueText).setText(String.valueOf(i));
                if (seekBar != null && z) {
                    voiceGuideFragment2.secondTracking = true;
                    int progress = seekBar.getProgress();
                    int i2 = voiceGuideFragment2.secondThreshold;
                    // The slider is held at or above its minimum level
                    if (progress > i2) {
                        VoiceGuideFragment.viewModelOf(voiceGuideFragment2);
                        VolumeViewModel.applyVolume(1, seekBar.getProgress());
                        break;
                    } else {
                        // For example, a drag to 10 sets the bar back to 13 and sends 13 under key
                        // 1. That setProgress call comes back here with z false, so it only
                        // refreshes the text.
                        seekBar.setProgress(i2);
                        VoiceGuideFragment.viewModelOf(voiceGuideFragment2);
                        VolumeViewModel.applyVolume(1, i2);
                        break;
                    }
                }
                break;
            default:
                VoiceGuideFragment voiceGuideFragment3 = owner;
                VoiceAssistantBinding voiceAssistantBinding3 = voiceGuideFragment3.binding;
                if (voiceAssistantBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) voiceAssistantBinding3.thirdValueText).setText(String.valueOf(i));
                if (seekBar != null && z) {
                    voiceGuideFragment3.thirdTracking = true;
                    int progress2 = seekBar.getProgress();
                    // The third slider's floor is firstThreshold, 7: a drag to 5 is set back to 7,
                    // and 7 is sent under key 0.
                    int i3 = voiceGuideFragment3.firstThreshold;
                    if (progress2 > i3) {
                        VoiceGuideFragment.viewModelOf(voiceGuideFragment3);
                        VolumeViewModel.applyVolume(0, seekBar.getProgress());
                        break;
                    } else {
                        seekBar.setProgress(i3);
                        VoiceGuideFragment.viewModelOf(voiceGuideFragment3);
                        VolumeViewModel.applyVolume(0, i3);
                        break;
                    }
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Cancelling the slider's animation keeps it from moving the thumb while the user drags.
        switch (kind) {
            case 0:
                Animator animator = owner.firstAnimator;
                if (animator != null) {
                    animator.cancel();
                    break;
                }
                break;
            case 1:
                Animator animator2 = owner.secondAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                    break;
                }
                break;
            default:
                Animator animator3 = owner.thirdAnimator;
                if (animator3 != null) {
                    animator3.cancel();
                    break;
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                if (seekBar != null) {
                    // The kind is passed on unchanged as the slider index, which
                    // VolumeSetSuspendLambda maps to keys 3, 1 and 0.
                    owner.setVolumeSmoothly(0, seekBar.getProgress());
                    break;
                }
                break;
            case 1:
                if (seekBar != null) {
                    owner.setVolumeSmoothly(1, seekBar.getProgress());
                    break;
                }
                break;
            default:
                if (seekBar != null) {
                    owner.setVolumeSmoothly(2, seekBar.getProgress());
                    break;
                }
                break;
        }
    }
}
