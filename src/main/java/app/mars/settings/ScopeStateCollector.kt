package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

//监听 RomUpdateState 变化：
suspend fun scopeStateCollector(owner: GlassesSettingsFragment) {
    // A newer update state cancels the click handling still running for the old one.
    owner.updateManager.romUpdateState.collectLatest { onDebouncedClick(owner, it) }
}
