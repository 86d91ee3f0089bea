/*
 * Suspending action that passes the MarsSettingsViewModel's generalSettingsStateFlow and a
 * DeviceInfoUpdater for the host fragment to H_2.j.
 */
package app.glasses.settings

import Be.H_2
import kotlinx.coroutines.CoroutineScope

class CollectMarsGeneralSettingsAction(
    val host: AutoLockSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails with ClassCastException if the host's viewModel holds another type.
        H_2.j((this.host.viewModel.value as cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel).generalSettingsStateFlow, DeviceInfoUpdater(this.host, null))
    }
}
