/*
 * Runs the secondary launcher on the detail fragment each time it is started, cancelling it when
 * stopped.
 */
package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun lifecycleStartedObserver2(owner: SettingsDetailFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, SecondaryLauncher(owner, null) as suspend (CoroutineScope) -> Unit)
}
