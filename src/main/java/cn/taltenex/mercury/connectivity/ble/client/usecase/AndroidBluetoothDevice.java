/*
 * Android implementation of AbsBluetoothDevice that wraps one non-null BluetoothDevice and
 * forwards each call to it.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AndroidBluetoothDevice implements AbsBluetoothDevice {

    @NotNull
    private final BluetoothDevice device;

    public AndroidBluetoothDevice(@NotNull BluetoothDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.device = device;
    }

    @Override // cn.taltenex.mercury.connectivity.ble.client.usecase.AbsBluetoothDevice
    @SuppressLint({"MissingPermission"})
    public boolean createBond() {
        // Returns the platform's answer unchanged. The lint permission check is suppressed here,
        // so callers must hold the Bluetooth connect permission wherever the platform demands it.
        return this.device.createBond();
    }

    @Override // cn.taltenex.mercury.connectivity.ble.client.usecase.AbsBluetoothDevice
    @NotNull
    public Object getPlatformDevice() {
        // Returns the same wrapped instance typed as Object, so callers must cast it back to
        // BluetoothDevice.
        return this.device;
    }

    @Override
    @NotNull
    public String toString() {
        String bluetoothDevice = this.device.toString();
        Intrinsics.checkNotNullExpressionValue(bluetoothDevice, "toString(...)");
        return bluetoothDevice;
    }
}
