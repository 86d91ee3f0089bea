/*
 * Forwards a disconnection only when it names no device, or a device whose address matches the
 * server's paired address.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilter2Collector(
    private val collector: FlowCollector<BleConnectState>,
    private val server: ConnectStateMachineServerImpl,
) : FlowCollector<BleConnectState> {
    override suspend fun emit(value: BleConnectState) {
        // Expects only Disconnected states upstream; any other state makes this cast throw.
        val disconnected = value as BleConnectState.Disconnected
        if (disconnected.device == null || disconnected.device!!.address == server.pairedAddress) {
            collector.emit(value)
        }
    }
}
