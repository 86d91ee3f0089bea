// Stand-in for an R8-merged flow class of kotlinx.coroutines.flow (no single real class): m_2(value, 1) = flowOf(value);
// m_2(upstream, id) is the operator its call sites show (map or filter). Ids 28 (module relay) and 29 (device-binding
// requests) keep their values: the callers show no step.
package Be

import cn.taltenex.mercury.connectivity.CountdownRequest
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.GyroCalibrationStatusRequest
import cn.taltenex.mercury.connectivity.MarsDeviceInfoRequest
import cn.taltenex.mercury.connectivity.MarsGetTalteNexDJRequest
import cn.taltenex.mercury.connectivity.MarsRadioStationStateRequest
import cn.taltenex.mercury.connectivity.MarsStreamUserInfoRequest
import cn.taltenex.mercury.connectivity.MixShotRequest
import cn.taltenex.mercury.connectivity.StreamMusicAuthRequest
import cn.taltenex.mercury.connectivity.StreamMusicStateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class m_2(@JvmField val source: Any?, @JvmField val id: Int) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? {
        val c = collector as FlowCollector<Any?>
        if (id == 1 || source !is Flow<*>) return c.emit(source)
        val flow = source as Flow<Any?>
        return when (id) {
            4 -> flow.map { it as MixShotRequest }
            5 -> flow.filter { it as String == "ANALYTICS_ENABLED" }
            6 -> flow.map { it as GyroCalibrationStatusRequest }
            7, 8 -> flow.map { (it as GeneralStatusRequest.GeneralStatus).ringInfo!! }
            14 -> flow.map { it as CountdownRequest }
            15 -> flow.map { it as StreamMusicStateRequest }
            16 -> flow.map { it as StreamMusicAuthRequest }
            17 -> flow.map { it as MarsDeviceInfoRequest }
            18 -> flow.map { it as MarsStreamUserInfoRequest }
            19 -> flow.map { it as MarsGetTalteNexDJRequest }
            24 -> flow.map { it as MarsRadioStationStateRequest }
            else -> flow
        }.collect(c)
    }
}
