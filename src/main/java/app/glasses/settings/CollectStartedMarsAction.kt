/*
 * Suspending action that repeats a CollectStartedMarsBlock each time the host fragment reaches
 * STARTED and cancels the block when the fragment leaves that state.
 */
package app.glasses.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectStartedMarsAction(
    val host: AutoLockSettingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until the lifecycle is destroyed.
        this.host.repeatOnLifecycle(Lifecycle.State.STARTED, CollectStartedMarsBlock(this.host, null) as suspend (CoroutineScope) -> Unit)
    }
}
