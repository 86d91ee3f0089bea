/*
 * Runs collectMappedState for the ring page while it is at least started. The collection is
 * restarted on each start and cancelled on stop. DoubleClickModeJob wraps launchMappedWhenStarted
 * as a suspend function of a CoroutineScope so that a coroutine builder can run it.
 */
package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchMappedWhenStarted(fragment: GlassesRingPageFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    lifecycle.repeatOnLifecycle(activeState) {
        collectMappedState(fragment)
    }
}

/** The launchable form GlassesRingPageFragment constructs (the last argument is its unused continuation). */
class DoubleClickModeJob(private val fragment: GlassesRingPageFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, because the work runs in repeatOnLifecycle's scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        launchMappedWhenStarted(fragment)
    }
}
