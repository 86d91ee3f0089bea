/*
 * Each collect call restarts the upstream flow, passing every value through a new
 * StartObserveFilter2Collector that wraps the downstream collector.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartObserveFilter2(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StartObserveFilter2Collector(collector))
    }
}
