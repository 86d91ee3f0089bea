/*
 * A click callback for AutoLockSettingsFragment that opens a sub-screen through
 * AutoLockSettingsFragment.addFragment. Kind 0 adds a StorageInfoFragment and any other kind adds
 * a DeviceNameFragment. Every click creates a fresh fragment instance, and the clicked view must
 * be non-null but is otherwise unused.
 */
package app.glasses.settings;

import android.view.View;

import app.mars.settings.DeviceNameFragment;
import app.mars.settings.StorageInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavLambda extends Lambda implements Function1 {
    /**
     * 0 selects storage info, and every other value, negative ones included, selects the device
     * name screen.
     */
    public final int kind;
    public final AutoLockSettingsFragment owner;

    public SettingsNavLambda(AutoLockSettingsFragment autoLockSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = autoLockSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                StorageInfoFragment storageInfoFragment = new StorageInfoFragment();
                AutoLockSettingsFragment.addFragment(this.owner, storageInfoFragment);
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                DeviceNameFragment deviceNameFragment = new DeviceNameFragment();
                AutoLockSettingsFragment.addFragment(this.owner, deviceNameFragment);
                return Unit.INSTANCE;
        }
    }
}
