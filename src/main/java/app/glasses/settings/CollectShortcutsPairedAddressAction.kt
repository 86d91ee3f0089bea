package app.glasses.settings

import Be.H_2
import kotlinx.coroutines.CoroutineScope

class CollectShortcutsPairedAddressAction(
    val fragment: ShortcutsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pairs pairedAddressFlow with a ConnectStateFinisher for this fragment via H_2.j.
        H_2.j(this.fragment.viewModel.pairedAddressFlow, ConnectStateFinisher(this.fragment, null))
    }
}
