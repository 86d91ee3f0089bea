/*
 * Runs collectFilter for the ring page only while it is at least started. The collection restarts
 * on each start and is cancelled on stop. RingInfoJob wraps launchFilterWhenStarted as a suspend
 * function of a CoroutineScope so that a coroutine builder can run it.
 */
package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun launchFilterWhenStarted(fragment: GlassesRingPageFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED
    lifecycle.repeatOnLifecycle(activeState) {
        collectFilter(fragment)
    }
}

/** The launchable form GlassesRingPageFragment constructs (the last argument is its unused continuation). */
class RingInfoJob(private val fragment: GlassesRingPageFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, because repeatOnLifecycle opens its own scope on each start.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        launchFilterWhenStarted(fragment)
    }
}
