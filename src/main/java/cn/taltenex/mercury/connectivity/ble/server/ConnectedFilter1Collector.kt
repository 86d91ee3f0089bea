/*
 * Downstream half of ConnectedFilter1: checks each state and forwards only Disconnected ones
 * unchanged.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilter1Collector(
    private val collector: FlowCollector<BleConnectState>,
) : FlowCollector<BleConnectState> {
    override suspend fun emit(value: BleConnectState) {
        // Other states are dropped without calling downstream.
        if (value is BleConnectState.Disconnected) collector.emit(value)
    }
}
