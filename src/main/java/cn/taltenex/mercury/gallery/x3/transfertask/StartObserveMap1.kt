/*
 * Each collect call collects upstream through a new StartObserveMap1Collector, which receives the
 * task so it can parse payloads.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartObserveMap1(
    private val upstream: Flow<Any?>,
    private val task: MarsGallerySyncTask,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StartObserveMap1Collector(collector, task))
    }
}
