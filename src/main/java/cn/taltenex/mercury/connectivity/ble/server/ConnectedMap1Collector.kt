/*
 * Casts each state to Disconnected and forwards it; any other state throws ClassCastException and
 * ends the collection.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.FlowCollector

class ConnectedMap1Collector(
    private val collector: FlowCollector<BleConnectState.Disconnected>,
) : FlowCollector<BleConnectState> {
    override suspend fun emit(value: BleConnectState) {
        collector.emit(value as BleConnectState.Disconnected)
    }
}
