/*
 * Runs collectState for the notification fragment while it is at least started, which is a wider
 * window than the RESUMED one launchWhenResumed uses for loadList. StartedLifecycleLauncher wraps
 * the call as a suspend function of a CoroutineScope so that a coroutine builder can run it.
 */
package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchWhenStarted(fragment: NotificationFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    lifecycle.repeatOnLifecycle(activeState) {
        collectState(fragment)
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class StartedLifecycleLauncher(private val fragment: NotificationFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call suspends until the lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        launchWhenStarted(fragment)
    }
}
