/*
 * A single-argument click callback, shared through the INSTANCE singleton, that copies a switch's
 * checked state into ConnectivityStore as the battery-percentage setting.
 */
package app.mars.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import cn.taltenex.mercury.connectivity.ConnectivityStore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BatteryToggleListener extends Lambda implements Function1 {
    public static final BatteryToggleListener INSTANCE = new BatteryToggleListener(1);

    public BatteryToggleListener(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The argument must be a SwitchCompat; any other View fails this cast with
        // ClassCastException.
        ConnectivityStore.INSTANCE.setBatteryPercentageSwitch(((SwitchCompat) obj).isChecked());
        return Unit.INSTANCE;
    }
}
