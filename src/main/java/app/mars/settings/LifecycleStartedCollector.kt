/*
 * Runs a ConnectionScopeLauncher for the restore guide fragment each time it reaches STARTED and
 * cancels it when the fragment stops.
 */
package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleStartedCollector(private val stateHolder: RestoreGuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed.
        stateHolder.repeatOnLifecycle(Lifecycle.State.STARTED, ConnectionScopeLauncher(stateHolder, null) as suspend (CoroutineScope) -> Unit)
    }
}
