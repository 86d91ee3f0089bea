package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.GeneralStatusRequest

/**
 * Flow that emits `true` whenever a general status carries Wi-Fi info,
 * `false` otherwise.
 */
class WifiConnectedFlow(
    private val upstream: Flow<GeneralStatusRequest.GeneralStatus?>,
) : Flow<Boolean> {

    /**
     * Each collection wraps the given collector anew, so collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WifiConnectedCollector(collector))
    }
}
