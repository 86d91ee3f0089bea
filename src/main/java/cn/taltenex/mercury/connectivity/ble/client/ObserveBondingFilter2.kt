/*
 * Passes a value downstream only when it is a BluetoothDevice whose isBonding() returns true. A
 * value that is not a device fails the cast.
 */
package cn.taltenex.mercury.connectivity.ble.client

import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.util.isBonding
import kotlinx.coroutines.flow.FlowCollector

class ObserveBondingFilter2<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as BluetoothDevice).isBonding()) {
            downstream.emit(value)
        }
    }
}
