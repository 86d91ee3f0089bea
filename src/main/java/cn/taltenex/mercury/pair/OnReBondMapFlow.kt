/*
 * Maps any flow to a flow of one fixed BluetoothDevice. Each upstream item, null included, becomes
 * one emission of remoteDevice, and completion or an upstream exception ends the collection in the
 * same way.
 */
package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnReBondMapFlow(private val source: Flow<Any?>, private val remoteDevice: BluetoothDevice) : Flow<BluetoothDevice> {

    override suspend fun collect(collector: FlowCollector<BluetoothDevice>) {
        source.collect {
            collector.emit(remoteDevice)
        }
    }
}
