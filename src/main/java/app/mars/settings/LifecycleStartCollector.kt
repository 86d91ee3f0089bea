package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleStartCollector(owner: GlassesSettingsFragment) {
    // Reruns onRefreshStateChanged each time STARTED is reached, cancels it on stop, returns once
    // destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { onRefreshStateChanged(owner) }
}
