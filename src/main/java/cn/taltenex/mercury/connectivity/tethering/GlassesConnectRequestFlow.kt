package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequest

/**
 * Maps every [BleRequest] of the upstream flow to the [Payload]
 * of its tethering request.
 */
class GlassesConnectRequestFlow(
    private val upstream: Flow<BleRequest>,
) : Flow<Payload> {

    /**
     * Each collect subscribes to upstream anew, wrapping the given collector in a fresh
     * GlassesConnectRequestCollector.
     */
    override suspend fun collect(collector: FlowCollector<Payload>) {
        upstream.collect(GlassesConnectRequestCollector(collector))
    }
}
