package app.mars.settings

import kotlinx.coroutines.flow.collectLatest

/** Collects the glasses view model's state flow into the fragment. */
internal class CollectGlassesStateJob(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when a newer glasses state arrives.
        fragment.glassesViewModel.value.glassesStateFlow.collectLatest(GlassesStateUpdater(fragment))
    }
}
