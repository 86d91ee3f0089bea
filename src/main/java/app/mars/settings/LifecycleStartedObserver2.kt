package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleStartedObserver2(owner: SettingsDetailFragment) {
    // Reruns onLostSystemServices each time STARTED is reached, cancels it on stop, returns once
    // destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { onLostSystemServices(owner) }
}
