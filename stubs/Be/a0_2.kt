// Stand-in for an R8-merged flow operator class of kotlinx.coroutines.flow (no single real class): a0_2(upstream, id),
// each id the operator its call sites show: 0 = take(1), 2 = filterNotNull(), the others filterIsInstance<request>().
// Ids 22 and 24 (BLE request logger, module relay) keep their values: the callers show no filter.
package Be

import cn.taltenex.mercury.connectivity.CountdownRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.MarsDeviceInfoRequest
import cn.taltenex.mercury.connectivity.MarsGetTalteNexDJRequest
import cn.taltenex.mercury.connectivity.MarsRadioStationStateRequest
import cn.taltenex.mercury.connectivity.MarsStreamUserInfoRequest
import cn.taltenex.mercury.connectivity.MixShotRequest
import cn.taltenex.mercury.connectivity.NetConfigRequest
import cn.taltenex.mercury.connectivity.StreamMusicAuthRequest
import cn.taltenex.mercury.connectivity.StreamMusicStateRequest
import cn.taltenex.mercury.connectivity.WifiConnectStateRequest
import cn.taltenex.mercury.connectivity.WifiScanResultRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

class a0_2(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : j_2 {
    override suspend fun collect(collector: k_2<Any?>): Any? = operator(upstream, id).collect(collector)

    companion object {
        /** The operator of each id; app.device.flow.FlowSource is the same merged class under a renamer name. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun operator(upstream: Flow<*>, id: Int): Flow<Any?> {
            val flow = upstream as Flow<Any?>
            return when (id) {
                0 -> flow.take(1)
                2 -> flow.filterNotNull()
                5 -> flow.filter { it is MixShotRequest }
                7, 11 -> flow.filter { it is NetConfigRequest }
                8 -> flow.filter { it is GeneralStatusRequest }
                9 -> flow.filter { it is WifiConnectStateRequest }
                10 -> flow.filter { it is WifiScanResultRequest }
                12 -> flow.filter { it is CountdownRequest }
                13 -> flow.filter { it is StreamMusicStateRequest }
                14 -> flow.filter { it is StreamMusicAuthRequest }
                15 -> flow.filter { it is MarsDeviceInfoRequest }
                16 -> flow.filter { it is MarsStreamUserInfoRequest }
                17 -> flow.filter { it is MarsGetTalteNexDJRequest }
                20 -> flow.filter { it is MarsRadioStationStateRequest }
                else -> flow
            }
        }
    }
}
