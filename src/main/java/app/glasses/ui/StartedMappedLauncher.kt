package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchMappedWhenStarted(fragment: GlassesRingPageFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    // Each return to STARTED starts a new collection instead of resuming the old one.
    lifecycle.repeatOnLifecycle(activeState) {
        collectMappedState(fragment)
    }
}
