/*
 * Starts the update manager's BLE request observation, then launches fetchFotaInfoAfterSuccess in
 * the manager's own scope with the firmware version read at call time.
 */
package app.fota

import cn.taltenex.mercury.main.mars.fota.UpdateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FvStartCoroutine(
    private val activity: UpdateActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateManager.observeBleRequests()
        val manager = activity.updateManager
        val fv = activity.firmwareVersion
        // Launched in manager.coroutineScope rather than the caller's scope, so this block returns
        // without waiting for the fetch.
        manager.coroutineScope.launch { manager.fetchFotaInfoAfterSuccess(fv) }
    }
}
