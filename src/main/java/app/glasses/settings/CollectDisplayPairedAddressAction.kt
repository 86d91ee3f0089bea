/*
 * Suspending action that passes the host's pairedAddressFlow and a DisplayPairedAddressUpdater for
 * that host to H_2.j.
 */
package app.glasses.settings

import Be.H_2
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class CollectDisplayPairedAddressAction(
    val host: GlassesDisplayFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewModelProvider.value must be a SettingsViewModel, or the cast throws
        // ClassCastException.
        H_2.j((this.host.viewModelProvider.value as SettingsViewModel).pairedAddressFlow, DisplayPairedAddressUpdater(this.host))
    }
}
