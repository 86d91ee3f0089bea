/*
 * Dagger factory that obtains the BluetoothAdapter by passing a provided BluetoothManager to
 * DeviceModule.provideBluetoothAdapter. get resolves the manager on each call. The static provide
 * method rejects a null adapter from the module through checkNotNullFromProvides, so the failure
 * happens at injection rather than handing out null.
 */
package cn.taltenex.mercury.connectivity.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import app.misc.SideEffectUi;

public final class DeviceModule_ProvideBluetoothAdapterFactory implements Factory {
    private final Provider bluetoothManagerProvider;

    public DeviceModule_ProvideBluetoothAdapterFactory(Provider bluetoothManagerProvider) {
        this.bluetoothManagerProvider = bluetoothManagerProvider;
    }

    @Override
    public BluetoothAdapter get() {
        return provideBluetoothAdapter((BluetoothManager) this.bluetoothManagerProvider.get());
    }

    public static DeviceModule_ProvideBluetoothAdapterFactory create(Provider provider) {
        return new DeviceModule_ProvideBluetoothAdapterFactory(provider);
    }

    public static BluetoothAdapter provideBluetoothAdapter(BluetoothManager bluetoothManager) {
        BluetoothAdapter adapter = DeviceModule.INSTANCE.provideBluetoothAdapter(bluetoothManager);
        dagger.internal.Preconditions.checkNotNullFromProvides(adapter);
        return adapter;
    }
}
