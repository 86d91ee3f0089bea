/*
 * Suspending action that runs a ScopeLauncher for the fragment through repeatOnLifecycle at
 * STARTED. The block starts each time the fragment reaches STARTED and is cancelled when it falls
 * below that state.
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectStartedLifecycleAction(
    val fragment: GlassesSettingsFragment2
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation argument is discarded.
     */
    constructor(fragment: GlassesSettingsFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until the lifecycle is destroyed. The cast throws if ScopeLauncher is
        // not this function type.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ScopeLauncher(fragment, null) as suspend (CoroutineScope) -> Unit)
    }
}
