/*
 * A click callback for a SettingsDetailFragment that swaps in a new child screen through
 * SettingsDetailFragment.replaceFragment. Kind 0 opens a fresh StorageInfoFragment, and every
 * other kind opens a fresh DeviceNameFragment.
 */
package app.mars.settings;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickRouter extends Lambda implements Function1 {
    /**
     * Chooses the destination, and only 0 is special, so 1 or any other value routes to the
     * device-name screen.
     */
    public final int kind;
    public final SettingsDetailFragment fragment;

    public ClickRouter(SettingsDetailFragment settingsDetailFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = settingsDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null view throws here, before any fragment is built or swapped in.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                StorageInfoFragment storageInfoFragment = new StorageInfoFragment();
                SettingsDetailFragment settingsDetailFragment = this.fragment;
                SettingsDetailFragment.replaceFragment(settingsDetailFragment, storageInfoFragment);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DeviceNameFragment deviceNameFragment = new DeviceNameFragment();
                SettingsDetailFragment settingsDetailFragment2 = this.fragment;
                SettingsDetailFragment.replaceFragment(settingsDetailFragment2, deviceNameFragment);
                return Unit.INSTANCE;
        }
    }
}
