/*
 * Passes through only the payloads whose cmd matches one command string, keeping upstream order
 * and dropping the rest without buffering.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Extends Flow<Payload> - emits payloads whose cmd == "request_spp_start".
 */
class SppStartFilter(
    private val upstream: Flow<Payload>
) : Flow<Payload> {
    override suspend fun collect(collector: FlowCollector<Payload>) {
        upstream.collect { item: Payload ->
            if (item.cmd == "request_spp_start") {
                collector.emit(item)
            }
        }
    }
}
