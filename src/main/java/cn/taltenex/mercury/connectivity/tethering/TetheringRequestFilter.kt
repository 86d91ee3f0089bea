/*
 * Forwards only TetheringRequest items from an upstream BleRequest flow, in order, and discards
 * every other request type.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.TetheringRequest

/**
 * Extends Flow<BleRequest> - emits TetheringRequest only.
 */
class TetheringRequestFilter(
    private val upstream: Flow<BleRequest>
) : Flow<BleRequest> {
    override suspend fun collect(collector: FlowCollector<BleRequest>) {
        upstream.collect { item: BleRequest ->
            if (item is TetheringRequest) {
                collector.emit(item)
            }
        }
    }
}
