package app.glasses.settings

import Be.H_2
import kotlinx.coroutines.CoroutineScope

class CollectPairedAddressAction(
    val fragment: GlassesSettingsFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pairs pairedAddressFlow with a ConnectStateUiUpdater for this fragment via H_2.j.
        H_2.j(fragment.viewModel.pairedAddressFlow, ConnectStateUiUpdater(fragment, null))
    }
}
