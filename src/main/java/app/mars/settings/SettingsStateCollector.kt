package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

suspend fun settingsStateCollector(owner: SettingsDetailFragment) {
    val owner2 = owner.viewModel
    // A newer settings state cancels the editor update still running for the old one.
    owner2.generalSettingsStateFlow.collectLatest { floatButtonEditorState(owner, it) }
}
