/*
 * Builds DeviceConnectionController instances from an app-scope provider and a BluetoothAdapter
 * provider. Each get() fetches both values, casts them and builds a new controller, so this class
 * caches nothing. create and newInstance keep the scope-first argument order.
 */
package cn.taltenex.mercury.connectivity;

import Mc.d_2;

import Pd.a_2;

import android.bluetooth.BluetoothAdapter;

import ye.x_2;

public final class DeviceConnectionController_Factory implements d_2 {
    private final a_2 appScopeProvider;
    private final a_2 bluetoothAdapterProvider;

    public DeviceConnectionController_Factory(a_2 appScopeProvider, a_2 bluetoothAdapterProvider) {
        this.appScopeProvider = appScopeProvider;
        this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    }

    public static DeviceConnectionController_Factory create(a_2 appScopeProvider, a_2 bluetoothAdapterProvider) {
        return new DeviceConnectionController_Factory(appScopeProvider, bluetoothAdapterProvider);
    }

    public static DeviceConnectionController newInstance(x_2 appScope, BluetoothAdapter bluetoothAdapter) {
        return new DeviceConnectionController(appScope, bluetoothAdapter);
    }

    @Override
    public DeviceConnectionController get() {
        // The cast throws ClassCastException if a provider gives another type.
        return newInstance((x_2) this.appScopeProvider.get(), (BluetoothAdapter) this.bluetoothAdapterProvider.get());
    }
}
