package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchWhenStarted(fragment: NotificationFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    // Suspends until the fragment is destroyed, and collection restarts fresh on each return to
    // STARTED.
    lifecycle.repeatOnLifecycle(activeState) {
        collectState(fragment)
    }
}
