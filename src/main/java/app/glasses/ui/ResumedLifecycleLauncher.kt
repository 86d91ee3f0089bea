package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchWhenResumed(fragment: NotificationFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.RESUMED

    // Reloads the list each time the fragment becomes RESUMED, and the load is cancelled on pause.
    lifecycle.repeatOnLifecycle(activeState) {
        loadList(fragment)
    }
}
