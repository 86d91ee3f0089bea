package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on disconnections without a device or from the paired device.
 */
class ConnectedFilter2(
    private val upstream: Flow<BleConnectState>,
    private val server: ConnectStateMachineServerImpl,
) : Flow<BleConnectState> {
    /**
     * Upstream must emit only Disconnected states, because the collector casts every value before
     * checking it.
     */
    override suspend fun collect(collector: FlowCollector<BleConnectState>) {
        upstream.collect(ConnectedFilter2Collector(collector, server))
    }
}
