/*
 * Holds two Bluetooth devices: the discovered one and the one to bond.
 */
package cn.taltenex.mercury.connectivity.ble.client.model

import android.bluetooth.BluetoothDevice

data class PairParams(
    // 发现的设备
    val discoveredDevice: BluetoothDevice,
    // 待绑定的设备
    val deviceToBond: BluetoothDevice,
)
