/*
 * Flow that collects upstream through ObserveBondingMap2, so each Pair arrives downstream as only
 * its first element.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveBondingMap1(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ObserveBondingMap2(collector))
    }
}
