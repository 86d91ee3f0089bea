/*
 * Runs a SettingsFlowCollector for the storage info fragment each time it reaches STARTED and
 * cancels it below STARTED.
 */
package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleStartedObserver(private val presenter: StorageInfoFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.repeatOnLifecycle(Lifecycle.State.STARTED, SettingsFlowCollector(presenter))
    }
}
