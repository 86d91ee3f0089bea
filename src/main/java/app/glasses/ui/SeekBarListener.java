/*
 * Routes one seek bar's callbacks to one of four owners chosen by mode: 0 for BrightnessFragment,
 * 1 for MarsGlassesFragment, 2 for MercuryStepSeekBar, and any other value for
 * QuickSettingsActivity. target is cast to that owner's type wherever a callback uses it, so mode
 * and target must match or a ClassCastException follows. Brightness goes to
 * GeneralStatusRepository on every user step and again after release, while volume goes only on
 * release. The step bar forwards each event to its own user listener, and quick settings marks
 * itself active during a drag and applies a clamped level.
 */
package app.glasses.ui;

import android.animation.Animator;
import android.os.Vibrator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.camera.StringHelper;
import app.core.AppContext;
import app.misc2.SeekBarUtils;
import app.relay.BrightnessBinding;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.view.MercuryStepSeekBar;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.Utils;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed at construction; picks both the owner type and the behaviour in every callback.
     */
    public final int mode;
    /**
     * The owner object, cast to the type matching mode.
     */
    public final Object target;

    public SeekBarListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void handleProgress(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            // Brightness: the label follows every change, programmatic ones included, but only a
            // user change (z true) touches the thumb and writes the value.
            case 0:
                BrightnessFragment brightnessFragment = (BrightnessFragment) obj;
                BrightnessBinding brightnessBinding = brightnessFragment.binding;
                if (brightnessBinding != null) {
                    ((TextView) brightnessBinding.valueText).setText(StringHelper.concatIntString(i, "%"));
                    if (seekBar != null && z) {
                        BrightnessBinding brightnessBinding2 = brightnessFragment.binding;
                        if (brightnessBinding2 != null) {
                            // Example: progress 4 gives alpha 0 and hides the thumb, while
                            // progress 5 or more gives full opacity 255.
                            brightnessBinding2.seekBar.getThumb().setAlpha(i < 5 ? 0 : 255);
                            brightnessFragment.adjusting = true;
                            // Forces the shared VolumeViewModel to exist before the write; the
                            // value is not used.
                            brightnessFragment.viewModelLazy.getValue();
                            // Each user step is written immediately, not just the final value on
                            // release.
                            GeneralStatusRepository.INSTANCE.setBrightness(seekBar.getProgress());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Volume mode ignores live changes; the value is sent only from onStopTrackingTouch.
            case 1:
                return;
            case 2:
                // Step bar: the owner's userSeekListener sees the raw progress first, and only
                // then is a value below limitMin pushed back up.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                MercuryStepSeekBar mercuryStepSeekBar = (MercuryStepSeekBar) obj;
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = mercuryStepSeekBar.userSeekListener;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(seekBar, i, z);
                }
                int i3 = mercuryStepSeekBar.limitMin;
                // Example: with limitMin 10, progress 7 is reset to 10, and that setProgress may
                // fire this callback again with 10.
                if (i < i3) {
                    mercuryStepSeekBar.setProgress(i3);
                }
                // A 20 ms vibration on each change, but only while vibration is enabled and a
                // touch is in progress, as set in onStartTrackingTouch.
                if (mercuryStepSeekBar.vibrateEnabled && mercuryStepSeekBar.touchEnabled) {
                    // The Vibrator is fetched from the application once and cached in
                    // AppContext.vibrator; if the lookup gives null, nothing vibrates and the
                    // lookup runs again next time.
                    if (AppContext.vibrator == null) {
                        AppContext.vibrator = (Vibrator) Utils.getApp().getSystemService("vibrator");
                    }
                    Vibrator vibrator = AppContext.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(20L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Quick settings: programmatic changes are ignored, and a user change marks the
                // activity active and applies the bar's level through applyClampedLevel.
                if (seekBar == null || !z) {
                    return;
                }
                QuickSettingsActivity quickSettingsActivity = (QuickSettingsActivity) obj;
                quickSettingsActivity.active = true;
                QuickSettingsActivity.applyClampedLevel(quickSettingsActivity, seekBar.getProgress());
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Modes 0, 1 and the default each cancel their owner's running animation when a drag
        // begins, so the user takes over the bar; mode 2 instead forwards the event and turns on
        // touch tracking.
        switch (this.mode) {
            case 0:
                BrightnessFragment brightnessFragment = (BrightnessFragment) this.target;
                Animator animator = brightnessFragment.animator;
                if (animator != null) {
                    animator.cancel();
                }
                return;
            case 1:
                MarsGlassesFragment marsGlassesFragment = (MarsGlassesFragment) this.target;
                Animator animator2 = marsGlassesFragment.rotateAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                MercuryStepSeekBar mercuryStepSeekBar = (MercuryStepSeekBar) this.target;
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = mercuryStepSeekBar.userSeekListener;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
                // Enables the per-step vibration in onProgressChanged until the touch stops.
                mercuryStepSeekBar.touchEnabled = true;
                return;
            default:
                QuickSettingsActivity quickSettingsActivity = (QuickSettingsActivity) this.target;
                Animator animator3 = quickSettingsActivity.animator;
                if (animator3 != null) {
                    animator3.cancel();
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Progress is captured now and saved in a coroutine on the fragment's own
                // lifecycle scope, so leaving the view alone does not cancel it.
                if (seekBar != null) {
                    int progress = seekBar.getProgress();
                    BrightnessFragment brightnessFragment = (BrightnessFragment) obj;
                    brightnessFragment.getClass();
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(brightnessFragment), null, null, new BrightnessSaveSuspend(brightnessFragment, progress, null), 3);
                    return;
                }
                return;
            case 1:
                if (seekBar != null) {
                    MarsGlassesFragment marsGlassesFragment = (MarsGlassesFragment) obj;
                    // With the flag set, modes 1 and 3 are both sent as mode 1
                    if (marsGlassesFragment.pendingRefresh) {
                        int maxRetryCount = marsGlassesFragment.maxRetryCount;
                        if (maxRetryCount == 1 || maxRetryCount == 3) {
                            marsGlassesFragment.getMarsGlassesViewModel();
                            int progressPercent = SeekBarUtils.progressPercent(seekBar);
                            GeneralStatusRepository.INSTANCE.setVolume(1, progressPercent);
                            return;
                        }
                    }
                    // Otherwise maxRetryCount is sent unchanged as the volume mode. Example: flag
                    // set with value 2 sends mode 2, flag clear with value 3 sends mode 3, and
                    // flag set with value 3 sends mode 1 above.
                    marsGlassesFragment.getMarsGlassesViewModel();
                    int maxRetryCount2 = marsGlassesFragment.maxRetryCount;
                    GeneralStatusRepository.INSTANCE.setVolume(maxRetryCount2, SeekBarUtils.progressPercent(seekBar));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                MercuryStepSeekBar mercuryStepSeekBar = (MercuryStepSeekBar) obj;
                // Cleared before forwarding, so later programmatic changes no longer vibrate.
                mercuryStepSeekBar.touchEnabled = false;
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = mercuryStepSeekBar.userSeekListener;
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar);
                    return;
                }
                return;
            default:
                // Release clears active and applies the final level once more, closing the drag
                // that set active to true.
                if (seekBar != null) {
                    QuickSettingsActivity quickSettingsActivity = (QuickSettingsActivity) obj;
                    quickSettingsActivity.active = false;
                    QuickSettingsActivity.applyClampedLevel(quickSettingsActivity, seekBar.getProgress());
                    return;
                }
                return;
        }
    }
}
