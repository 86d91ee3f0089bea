package wifi.ui

import cn.taltenex.mercury.connectivity.WifiConnectStateRequest
import kotlinx.coroutines.flow.FlowCollector

class WifiConnectRequestEmitter(
    private val collector: FlowCollector<Any?>,
) {
    /**
     * Emits one new request per call and keeps no state between calls.
     */
    public suspend fun invoke() {
        val value = WifiConnectStateRequest("", "")
        collector.emit(value)
    }
}
