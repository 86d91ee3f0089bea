package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

/** Collects the settings view model's device flow into the fragment. */
internal class CollectSettingsStateJob(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when a newer device value arrives.
        fragment.settingsViewModel.value.pendingDeviceFlow.collectLatest(ToolbarStateUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
