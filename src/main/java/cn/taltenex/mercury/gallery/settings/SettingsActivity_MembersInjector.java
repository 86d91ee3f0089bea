/*
 * Fills SettingsActivity's deviceManager from a provider, taking one value per injection. The
 * Object overload casts and delegates, and the static injectDeviceManager does the field write, so
 * other code can call it directly with a DeviceManager.
 */
package cn.taltenex.mercury.gallery.settings;

import cn.taltenex.mercury.connectivity.device.DeviceManager;

public final class SettingsActivity_MembersInjector implements Dc.a_2 {
    private final Pd.a_2 deviceManagerProvider;

    public SettingsActivity_MembersInjector(Pd.a_2 deviceManagerProvider) {
        this.deviceManagerProvider = deviceManagerProvider;
    }

    public static Dc.a_2 create(Pd.a_2 deviceManagerProvider) {
        return new SettingsActivity_MembersInjector(deviceManagerProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((SettingsActivity) instance);
    }

    public void injectMembers(SettingsActivity instance) {
        injectDeviceManager(instance, (DeviceManager) this.deviceManagerProvider.get());
    }

    public static void injectDeviceManager(SettingsActivity instance, DeviceManager deviceManager) {
        instance.deviceManager = deviceManager;
    }
}
