package app.mars.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SettingsValueObserver(private val stateHolder: AppsLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = stateHolder.viewModelDelegate.value
        // A newer pending device cancels an unfinished PendingDeviceHandler run.
        viewModel.pendingDeviceFlow.collectLatest(PendingDeviceHandler(stateHolder))
    }
}
