/*
 * Click callback that picks which settings page to show from the view model's current device type:
 * X3 and X3Pro open GlassesDisplayFragment in the fragment's container, and every other type,
 * including a null value, opens ShortcutsFragment.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceTypeClickHandler2 extends Lambda implements Function1 {
    
    public final GlassesSettingsFragment2 fragment;
    
    public DeviceTypeClickHandler2(GlassesSettingsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // The clicked argument must be non-null, even though only the view model's device type
        // decides the page.
        Intrinsics.checkNotNullParameter(it, "it");
        Device.Type type = (Device.Type) ((Be.W0_2) this.fragment.getViewModel().deviceTypeFlow.stateFlow).getValue();
        if (Intrinsics.areEqual(type, Device.Type.X3.INSTANCE) ? true : Intrinsics.areEqual(type, Device.Type.X3Pro.INSTANCE)) {
            GlassesSettingsFragment2.showInContainer(this.fragment, new GlassesDisplayFragment());
        } else {
            GlassesSettingsFragment2.showInContainer(this.fragment, new ShortcutsFragment());
        }
        return Unit.INSTANCE;
    }
}
