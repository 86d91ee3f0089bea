package wifi.ui

import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ScanWifiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedScanWifiPush : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 10 seconds; if the scope is cancelled during the delay, nothing is pushed.
        delay(10000L)
        BleResponsePipeline.push(ScanWifiResponse(true))
    }
}
