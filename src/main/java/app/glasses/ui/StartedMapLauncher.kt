package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchMapWhenStarted(fragment: VolumeStatusFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    // Each return to STARTED reloads the snapshot and then resumes refreshing.
    lifecycle.repeatOnLifecycle(activeState) {
        loadMap(fragment)
    }
}
