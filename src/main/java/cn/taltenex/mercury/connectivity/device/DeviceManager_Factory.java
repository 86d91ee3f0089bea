/*
 * Dagger factory that builds a DeviceManager from an application CoroutineScope, a
 * DeviceRepository and a DeviceConnectionController. get pulls each dependency from its Provider
 * on every call and passes them to newInstance, so each get constructs a new DeviceManager. create
 * and newInstance give generated component code static entry points with and without Providers.
 */
package cn.taltenex.mercury.connectivity.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import cn.taltenex.mercury.connectivity.DeviceConnectionController;
import cn.taltenex.mercury.connectivity.device.data.DeviceRepository;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceManager_Factory implements Factory {
    private final Provider appScopeProvider;
    private final Provider deviceRepoProvider;
    private final Provider deviceConnCtrlProvider;

    public DeviceManager_Factory(Provider appScopeProvider, Provider deviceRepoProvider, Provider deviceConnCtrlProvider) {
        this.appScopeProvider = appScopeProvider;
        this.deviceRepoProvider = deviceRepoProvider;
        this.deviceConnCtrlProvider = deviceConnCtrlProvider;
    }

    @Override
    public DeviceManager get() {
        // The casts are unchecked, so the three providers must yield these types in the order
        // create received them.
        return newInstance((CoroutineScope) this.appScopeProvider.get(), (DeviceRepository) this.deviceRepoProvider.get(), (DeviceConnectionController) this.deviceConnCtrlProvider.get());
    }

    public static DeviceManager_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new DeviceManager_Factory(provider, provider2, provider3);
    }

    public static DeviceManager newInstance(CoroutineScope coroutineScope, DeviceRepository deviceRepository, DeviceConnectionController deviceConnectionController) {
        return new DeviceManager(coroutineScope, deviceRepository, deviceConnectionController);
    }
}
