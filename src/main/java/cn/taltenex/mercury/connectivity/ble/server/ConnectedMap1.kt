/*
 * Narrows a connection-state flow to Disconnected by casting each value, so upstream must already
 * hold only Disconnected states, such as ConnectedFilter1's output.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts each state to a disconnected state.
 */
class ConnectedMap1(
    private val upstream: Flow<BleConnectState>,
) : Flow<BleConnectState.Disconnected> {
    override suspend fun collect(collector: FlowCollector<BleConnectState.Disconnected>) {
        upstream.collect(ConnectedMap1Collector(collector))
    }
}
