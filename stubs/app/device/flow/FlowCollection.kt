// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: FlowCollection(upstream, id),
// each id a map its call sites show: 10, 13 = NetConfigRequest.payload, 12 = WifiScanResultRequest.scanResults,
// 22, 23 = Payload.data.
package app.device.flow

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.NetConfigRequest
import cn.taltenex.mercury.connectivity.WifiScanResultRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class FlowCollection(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by when (id) {
    10, 13 -> (upstream as Flow<Any?>).map { (it as NetConfigRequest).payload }
    12 -> (upstream as Flow<Any?>).map { (it as WifiScanResultRequest).scanResults }
    22, 23 -> (upstream as Flow<Any?>).map { (it as Payload).data }
    else -> upstream as Flow<Any?>
}
