/*
 * Suspending action that passes the MarsSettingsViewModel's pendingDeviceFlow and a
 * PendingDeviceUpdater for the host fragment to H_2.j.
 */
package app.glasses.settings

import Be.H_2
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class CollectMarsPendingDeviceAction(
    val host: AutoLockSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The host's viewModel.value must be a MarsSettingsViewModel, or the cast throws.
        H_2.j((this.host.viewModel.value as MarsSettingsViewModel).pendingDeviceFlow, PendingDeviceUpdater(this.host))
    }
}
