package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

suspend fun marsModelJCollector(owner: SettingsDetailFragment) {
    val owner2 = owner.viewModel
    // A new pending device cancels the connect-state update still running for the previous one.
    owner2.pendingDeviceFlow.collectLatest { updateConnectState(owner, it) }
}
