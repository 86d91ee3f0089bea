package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtering flow used while advertising; the filtering itself is done by [AdvertisingFilter2Collector].
 */
class AdvertisingFilter2(
    private val upstream: Flow<*>,
    private val server: ConnectStateMachineServerImpl,
) : Flow<Boolean?> {
    /**
     * Each collection wraps the downstream collector in a new AdvertisingFilter2Collector bound to
     * the same server.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(AdvertisingFilter2Collector(collector, server))
    }
}
