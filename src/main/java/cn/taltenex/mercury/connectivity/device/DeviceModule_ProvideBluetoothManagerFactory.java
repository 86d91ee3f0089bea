/*
 * Dagger factory that supplies the BluetoothManager by passing the provided Context to
 * DeviceModule.provideBluetoothManager on each get. If the module returns null, the static provide
 * method throws through checkNotNullFromProvides, so an injected BluetoothManager is never null.
 */
package cn.taltenex.mercury.connectivity.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.misc.SideEffectUi;

public final class DeviceModule_ProvideBluetoothManagerFactory implements Factory {
    private final Provider contextProvider;

    public DeviceModule_ProvideBluetoothManagerFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BluetoothManager get() {
        return provideBluetoothManager((Context) this.contextProvider.get());
    }

    public static DeviceModule_ProvideBluetoothManagerFactory create(Provider provider) {
        return new DeviceModule_ProvideBluetoothManagerFactory(provider);
    }

    public static BluetoothManager provideBluetoothManager(Context context) {
        BluetoothManager manager = DeviceModule.INSTANCE.provideBluetoothManager(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
