/*
 * Platform-neutral handle for a Bluetooth device that can start bonding and hand out the
 * underlying platform object.
 */
package cn.taltenex.mercury.connectivity.ble.client.usecase;

import org.jetbrains.annotations.NotNull;

public interface AbsBluetoothDevice {
    boolean createBond();

    @NotNull
    Object getPlatformDevice();
}
