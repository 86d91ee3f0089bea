/*
 * Starts bonding with the given device and emits nothing to the collector.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.observeBonding(device: BluetoothDevice) {
    device.createBond()
}
