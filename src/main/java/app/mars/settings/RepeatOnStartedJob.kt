package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedJob(private val fragment: SettingsFragment) {
    suspend operator fun invoke() {
        // Starts the collector each time the fragment reaches STARTED and cancels it when it drops
        // below. Suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, SettingsStartCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
