/*
 * Suspending lambda that, once launched in a coroutine scope, waits 10000 ms and then pushes a
 * ScanWifiResponse carrying true into BleResponsePipeline.
 */
package wifi.ui

import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ScanWifiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedScanWifiPush : suspend (CoroutineScope) -> Unit {
    /** The form its Java callers construct (arity and an unused continuation). */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?)

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the launching scope during this wait skips the push, because delay is
        // cancellable.
        delay(10000L)
        BleResponsePipeline.push(ScanWifiResponse(true))
    }
}
