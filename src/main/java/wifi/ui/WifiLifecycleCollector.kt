/*
 * While the activity is at least STARTED, collects its view model's status through a
 * WifiStateCollector2. repeatOnLifecycle cancels that collection on stop and resumes it on each
 * restart.
 */
package wifi.ui

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity
import kotlinx.coroutines.CoroutineScope

class WifiLifecycleCollector(
    private val activity: WifiActivity,
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: WifiActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new WifiStateCollector2 is built on every restart, so no collection state carries
            // over between start cycles.
            val collectors = WifiStateCollector2(activity)
            collectors.invoke(this)
        }
    }
}
