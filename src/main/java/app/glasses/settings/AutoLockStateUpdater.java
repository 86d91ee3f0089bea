/*
 * Restyles the timeout row of a TimeoutSettingsFragment each time it receives a boolean saying
 * whether auto-lock is enabled. create copies that boolean into a fresh instance, and invoke runs
 * that instance at once, since invokeSuspend never suspends. When enabled, the row shows the label
 * of the stored auto-lock time at full opacity. When disabled, it shows the "never" text dimmed,
 * and its click handler depends on the device's deep-suspend status.
 */
package app.glasses.settings;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog3.FunctionRes;
import app.ui.rows.GestureRowBinding;
import app.misc.ViewClicks;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AutoLockStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so an instance made by the constructor alone starts as false.
     */
    public boolean enabled;
    public final TimeoutSettingsFragment owner;

    public AutoLockStateUpdater(TimeoutSettingsFragment controller, Continuation completion) {
        super(2, completion);
        this.owner = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        AutoLockStateUpdater updater = new AutoLockStateUpdater(this.owner, completion);
        // Unboxing throws on null, so callers must pass non-null booleans.
        updater.enabled = (Boolean) value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The result of invokeSuspend is dropped and Unit is returned, because the body finishes
        // without suspending.
        AutoLockStateUpdater updater = (AutoLockStateUpdater) create((Boolean) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        TimeoutSettingsFragment owner = this.owner;
        if (enabled) {
            // Show the selected timeout and make the row fully visible and clickable
            Integer autoLockTime = ((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) owner.settingsViewModel$delegate.getValue()).generalSettingsFlow
                    .getValue()).getAutoLockTime();
            TextView valueText = (TextView) ((GestureRowBinding) owner.binding.gestureRow).actionText;
            // Looks up the option keyed by the stored time. If the option or its title is missing,
            // the label is the number itself, so 30 shows as "30". A null time with no matching
            // option shows the text "null".
            FunctionRes option = (FunctionRes) ((Map) owner.timeoutOptions).get(autoLockTime);
            String label;
            if (option == null || (label = option.title) == null) {
                label = String.valueOf(autoLockTime);
            }
            valueText.setText(label);
            ((TextView) ((GestureRowBinding) owner.binding.gestureRow).actionText).setAlpha(1.0F);
            ((ImageButton) ((GestureRowBinding) owner.binding.gestureRow).actionButton).setAlpha(1.0F);
            // The enabled row uses SettingsActionLambda kind 1, while the disabled branch uses
            // kind 0 or the shared handler.
            ViewClicks.setOnClick((ConstraintLayout) ((GestureRowBinding) owner.binding.gestureRow).root, new SettingsActionLambda(owner, 1));
        } else {
            // The click action depends on whether deep suspend is off
            GeneralStatusRequest.GeneralStatus status = GeneralStatusRepository.INSTANCE.getGeneralStatus()
                    .getValue();
            // Only a deep-suspend value of exactly 0 picks the shared handler. A null status or
            // any other value falls through to SettingsActionLambda kind 0.
            if (status != null && status.getDeepSuspend() == 0) {
                ViewClicks.setOnClick((ConstraintLayout) ((GestureRowBinding) owner.binding.gestureRow).root, SharedLambdas.deepSuspendOffClick);
            } else {
                ViewClicks.setOnClick((ConstraintLayout) ((GestureRowBinding) owner.binding.gestureRow).root, new SettingsActionLambda(owner, 0));
            }
            ((TextView) ((GestureRowBinding) owner.binding.gestureRow).actionText).setText(R.string.timeout_never);
            ((TextView) ((GestureRowBinding) owner.binding.gestureRow).actionText).setAlpha(0.6F);
            ((ImageButton) ((GestureRowBinding) owner.binding.gestureRow).actionButton).setAlpha(0.6F);
        }
        return Unit.INSTANCE;
    }
}
