/*
 * Asks Android to start bonding with the device, and discards the Boolean result of createBond.
 */
package cn.taltenex.mercury.connectivity.ble.server

import android.bluetooth.BluetoothDevice

internal suspend fun BluetoothDevice.bondDevice(
) {
    createBond()
}
