/*
 * Inverts each Boolean from the upstream flow, one output per input, keeping order and adding no
 * buffering or deduplication.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extends Flow<Boolean> - emits !upstream.
 */
class NegatedEnableFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Repeated values are not merged, so upstream true, true gives false, false.
        upstream.collect { value: Boolean ->
            collector.emit(!value)
        }
    }
}
