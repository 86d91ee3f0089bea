/*
 * Flow that collects upstream through ObserveStateBleFilter2, so only true Boolean values reach
 * the downstream collector.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateBleFilter1(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ObserveStateBleFilter2(collector))
    }
}
