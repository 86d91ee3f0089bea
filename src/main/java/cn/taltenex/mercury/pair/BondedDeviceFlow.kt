/*
 * Maps each upstream value to the remote Bluetooth device for the fixed address, fetched from the
 * adapter of the machine's app on every emission.
 */
package cn.taltenex.mercury.pair

import app.misc.BluetoothHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BondedDeviceFlow(
    private val upstream: Flow<Any>,
    private val machine: PairStateMachine,
    private val address: String,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // The upstream value itself is ignored; it only triggers this lookup.
                val bondedDevice = BluetoothHelper.getAdapter(machine.app).getRemoteDevice(address)
                collector.emit(bondedDevice)
            }
        })
    }
}
