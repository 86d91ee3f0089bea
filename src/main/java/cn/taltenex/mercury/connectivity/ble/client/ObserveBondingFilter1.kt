/*
 * Flow that collects upstream through ObserveBondingFilter2, so only devices that are currently
 * bonding reach the collector.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveBondingFilter1(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ObserveBondingFilter2(collector))
    }
}
