/*
 * Receives each boolean handed to invoke and mirrors it on TimeoutSettingsFragment's view. The
 * switch is set to the value, and the disable-auto-lock tip is shown when the value is true and
 * hidden when it is false. Each call builds a fresh instance through create that holds only that
 * value. The body never suspends, so invoke returns Unit after one pass.
 */
package app.glasses.settings;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.misc.ViewClicks;
import app.relay.BrightnessBinding;
import app.query.SwitchRowBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.misc2.N2_2;

public final class AutoLockSwitchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This run's copy of the incoming value; set by create and read once by invokeSuspend.
     */
    public boolean enabled;
    public final TimeoutSettingsFragment owner;

    public AutoLockSwitchCollector(TimeoutSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AutoLockSwitchCollector autoLockSwitchCollector = new AutoLockSwitchCollector(this.owner, continuation);
        // The value must be a Boolean; null throws NullPointerException on unboxing, and any other
        // type throws ClassCastException.
        autoLockSwitchCollector.enabled = ((Boolean) value).booleanValue();
        return autoLockSwitchCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A fresh instance per value keeps runs independent; the result of invokeSuspend is
        // discarded because it is always Unit.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Unit unit = Unit.INSTANCE;
        ((AutoLockSwitchCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);

        // setChecked below notifies any OnCheckedChangeListener on the switch when the state
        // actually changes, so such a listener also runs for values that arrive here.
        boolean checked = this.enabled;
        TimeoutSettingsFragment fragment = this.owner;
        // The fragment's binding must already be set, which means its view exists; otherwise
        // UninitializedPropertyAccessException is thrown before any view changes.
        BrightnessBinding brightnessBinding = fragment.binding;
        if (brightnessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwitchCompat) brightnessBinding.switchRow.switchView).setChecked(checked);
        // The tip follows the switch: it is shown for true and hidden for false.
        if (checked) {
            BrightnessBinding brightnessBinding2 = fragment.binding;
            if (brightnessBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) brightnessBinding2.disableAutoLockTip;
            Intrinsics.checkNotNullExpressionValue(textView, "tvDisableAutoLockTip");
            ViewClicks.show(textView);
        } else {
            BrightnessBinding brightnessBinding3 = fragment.binding;
            if (brightnessBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = (TextView) brightnessBinding3.disableAutoLockTip;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvDisableAutoLockTip");
            ViewClicks.hide(textView2);
        }
        return Unit.INSTANCE;
    }
}
