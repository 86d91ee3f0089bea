/*
 * Forwards only triples whose third element equals BluetoothDevice.BOND_NONE, the not-bonded
 * state; triples with any other bond state are dropped.
 */
package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector

internal class ReBondFilterCollector(
    private val collector: FlowCollector<Triple<*, *, Int>>,
) : FlowCollector<Triple<*, *, Int>> {

    override suspend fun emit(value: Triple<*, *, Int>) {
        if (value.third == BluetoothDevice.BOND_NONE) {
            collector.emit(value)
        }
    }

}
