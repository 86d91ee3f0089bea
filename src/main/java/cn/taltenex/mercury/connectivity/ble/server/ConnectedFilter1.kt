/*
 * Wraps a connection-state flow so each collection of it passes only Disconnected states, dropping
 * every other state.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only disconnected states.
 */
class ConnectedFilter1(
    private val upstream: Flow<BleConnectState>,
) : Flow<BleConnectState> {
    /**
     * Every call collects upstream afresh with a new collector.
     */
    override suspend fun collect(collector: FlowCollector<BleConnectState>) {
        upstream.collect(ConnectedFilter1Collector(collector))
    }
}
