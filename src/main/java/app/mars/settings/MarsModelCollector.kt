package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

suspend fun marsModelCollector(owner: GlassesSettingsFragment) {
    // A new pending device cancels unfinished handling of the previous one.
    owner.viewModel.pendingDeviceFlow.collectLatest { responseConnectState(owner, it) }
}
