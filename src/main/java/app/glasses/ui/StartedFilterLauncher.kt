package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchFilterWhenStarted(fragment: GlassesRingPageFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED
    // Stops collecting below STARTED, so RingInfoUiUpdater is not called while the fragment is
    // stopped.
    lifecycle.repeatOnLifecycle(activeState) {
        collectFilter(fragment)
    }
}
