/*
 * Click callback that opens the next settings page of a GlassesSettingsFragment based on the
 * device type. It reads the current Device.Type from the view model's deviceTypeFlow and passes a
 * new fragment to GlassesSettingsFragment.showFragment.
 */
package app.glasses.settings;

import android.view.View;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceTypeClickHandler extends Lambda implements Function1 {
    public final GlassesSettingsFragment owner;

    public DeviceTypeClickHandler(GlassesSettingsFragment glassesSettingsFragment) {
        super(1);
        this.owner = glassesSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GlassesSettingsFragment glassesSettingsFragment = owner;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The value is read once per click. A null or unknown type equals neither X3 instance
        // under Intrinsics.areEqual, so it leads to ShortcutsFragment.
        Device.Type value = (Device.Type) ((Be.W0_2) glassesSettingsFragment.getViewModel().deviceTypeFlow.a).getValue();
        // X3 and X3 Pro open the display page, other devices the shortcuts page
        if (Intrinsics.areEqual(value, Device.Type.X3.INSTANCE) || Intrinsics.areEqual(value, Device.Type.X3Pro.INSTANCE)) {
            // A new fragment instance is built on every click.
            GlassesSettingsFragment.showFragment(glassesSettingsFragment, new GlassesDisplayFragment());
        } else {
            GlassesSettingsFragment.showFragment(glassesSettingsFragment, new ShortcutsFragment());
        }
        kotlin.Unit unit = Unit.INSTANCE;
        return unit;
    }
}
