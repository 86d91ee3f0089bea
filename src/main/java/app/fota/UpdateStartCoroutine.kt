/*
 * Suspending block that only starts the update manager's BLE request observation and fetches
 * nothing.
 */
package app.fota

import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import kotlinx.coroutines.CoroutineScope

class UpdateStartCoroutine(
    private val activity: UpdateActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateManager.observeBleRequests()
    }
}
