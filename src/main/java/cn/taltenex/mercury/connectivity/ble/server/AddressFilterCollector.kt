/*
 * Forwards downstream only the connection states whose device address equals server.pairedAddress.
 * Every value must be a BleConnectState.Connected, or the cast throws ClassCastException.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.FlowCollector

class AddressFilterCollector<T>(
    val unsafeFlow: FlowCollector<T>,
    val server: ConnectStateMachineServerImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val connected = (value as BleConnectState.Connected)
        if (connected.device.address == server.pairedAddress) {
            unsafeFlow.emit(value)
        }
    }
}
