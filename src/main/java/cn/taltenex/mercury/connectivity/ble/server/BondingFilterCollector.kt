/*
 * Forwards only BluetoothDevice values for which isBonding() returns true. Anything that is not a
 * BluetoothDevice fails the cast with ClassCastException.
 */
package cn.taltenex.mercury.connectivity.ble.server

import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.util.isBonding
import kotlinx.coroutines.flow.FlowCollector

class BondingFilterCollector<T>(
    val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (((value as BluetoothDevice)).isBonding()) {
            unsafeFlow.emit(value)
        }

    }

}
