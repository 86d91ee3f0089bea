/*
 * Maps each incoming general status to a Wi-Fi-present Boolean and emits it into the wrapped
 * downstream collector.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.GeneralStatusRequest

/**
 * Forwards whether a general status carries Wi-Fi info downstream.
 */
class WifiConnectedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<GeneralStatusRequest.GeneralStatus?> {

    override suspend fun emit(value: GeneralStatusRequest.GeneralStatus?) {
        val status = value
        // A null status gives false, like one without Wi-Fi info.
        val connected = status?.wifiInfo != null
        downstream.emit(connected)
    }
}
