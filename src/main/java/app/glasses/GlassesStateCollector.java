/*
 * FlowCollector that pushes flow values into the glasses settings screen through a
 * GlassesFragment's binding. One class serves three streams, chosen by variant: 0 takes a Boolean
 * that swaps imageOne and the binding-state panel, 1 takes an elapsed time in milliseconds and
 * writes it as a clock, and any other value takes the timer-running Boolean and sets the timer
 * labels and icon. Each emit updates views synchronously and returns Unit without suspending, so
 * it must run while the fragment's binding is set.
 */
package app.glasses;

import android.view.View;
import android.widget.LinearLayout;

import app.camera.StringHelper;
import app.device.flow.MutableStateFlow2;
import app.glass.PrompterMessageRouter;
import app.glasses.layout.SettingsBinding;
import app.history.ElapsedTimer;
import app.history.TimerHolder;
import timber.log.Timber;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Arrays;

public final class GlassesStateCollector implements FlowCollector {
    /**
     * Selects which branch of emit runs; it is fixed at construction.
     */
    public final int variant;
    public final GlassesFragment fragment;

    public GlassesStateCollector(GlassesFragment glassesFragment, int i) {
        this.variant = i;
        this.fragment = glassesFragment;
    }

    /**
     * Always yields variant 1, the elapsed-time branch; the ElapsedTimer argument is not stored.
     */
    public GlassesStateCollector(GlassesFragment glassesFragment, ElapsedTimer elapsedTimer) {
        this.variant = 1;
        this.fragment = glassesFragment;
    }

    @Override
    public final Object emit(Object r2, Continuation continuation) {
        switch (this.variant) {
            case 0:
                final boolean isSettingTip = ((Boolean) r2).booleanValue();
                if (isSettingTip) {
                    SettingsBinding binding5 = this.fragment.binding;
                    // Intrinsics.checkNotNull throws a NullPointerException when binding is null,
                    // so every branch requires a live binding.
                    Intrinsics.checkNotNull((Object) binding5);
                    binding5.imageOne.setVisibility(View.GONE);
                    SettingsBinding binding6 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding6);
                    ((LinearLayout) binding6.bindingState.root).setVisibility(View.VISIBLE);
                    break;
                } else {
                    SettingsBinding binding7 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding7);
                    binding7.imageOne.setVisibility(View.VISIBLE);
                    SettingsBinding binding8 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding8);
                    ((LinearLayout) binding8.bindingState.root).setVisibility(View.GONE);
                    break;
                }
            case 1:
                long value1 = ((Number) r2).longValue();
                // The clock text changes only while the timerRunning flow of PrompterMessageRouter
                // holds true; otherwise the value is dropped and labelFive keeps its text.
                if ((Boolean) ((MutableStateFlow2) PrompterMessageRouter.timerRunning.flow).getValue()) {
                    SettingsBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding);
                    long j = 1000;
                    long j2 = 60;
                    long j3 = 60000;
                    // Hours are not wrapped at 24, while minutes and seconds are taken modulo 60;
                    // for example 3723000 ms gives 1 hour, 62 % 60 = 2 minutes and 3723 % 60 = 3
                    // seconds, so "01:02:03".
                    String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{value1 / 3600000, value1 / j3 % j2, value1 / j % j2}, 3));
                    binding.labelFive.setText(format);
                    break;
                }
                break;
            default:
                // Reached for every variant other than 0 and 1.
                final boolean isTimerRunning = ((Boolean) r2).booleanValue();
                Intrinsics.checkNotNull(this.fragment.binding);
                // While running, labelFour shows the status text and iconView appears; when
                // stopped, labelFive is reset to the dashed time, labelFour shows the timer-off
                // text and iconView is hidden.
                if (isTimerRunning) {
                    SettingsBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding2);
                    binding2.labelFour.setText(this.fragment.getString(R.string.status_minutes));
                    SettingsBinding binding3 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding3);
                    binding3.iconView.setVisibility(View.VISIBLE);
                    try {
                        // A failure to start the timer manager is logged through Timber and
                        // swallowed, so emit still returns normally.
                        TimerHolder.getTimerManager().start();
                        break;
                    } catch (Exception e) {
                        Timber.d(StringHelper.concat("TimerManager:", e.getMessage()));
                        break;
                    }
                } else {
                    SettingsBinding binding4 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding4);
                    binding4.labelFive.setText(this.fragment.getString(R.string.dashed_time));
                    SettingsBinding binding9 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding9);
                    binding9.labelFour.setText(this.fragment.getString(R.string.settings_timer_off));
                    SettingsBinding binding10 = this.fragment.binding;
                    Intrinsics.checkNotNull((Object) binding10);
                    binding10.iconView.setVisibility(View.GONE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
