package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.TetheringRequest

/**
 * Forwards the pipeline [Payload] carried by every [TetheringRequest]
 * into the downstream collector.
 */
class GlassesConnectRequestCollector(
    private val downstream: FlowCollector<Payload>,
) : FlowCollector<BleRequest> {

    /**
     * Every value must be a TetheringRequest; any other BleRequest makes the cast throw
     * ClassCastException and ends the collection.
     */
    override suspend fun emit(value: BleRequest) {
        val request = value as TetheringRequest
        downstream.emit(request.payload)
    }
}
