/*
 * Reloads the notification list while the fragment is resumed. ResumedLifecycleLauncher wraps
 * launchWhenResumed as a suspend function of a CoroutineScope, so a coroutine builder can run it.
 */
package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchWhenResumed(fragment: NotificationFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.RESUMED

    // The block restarts on every resume and is cancelled on pause, so an interrupted load starts
    // over, and the call returns only when the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(activeState) {
        loadList(fragment)
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ResumedLifecycleLauncher(private val fragment: NotificationFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, because repeatOnLifecycle supplies a scope for each run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        launchWhenResumed(fragment)
    }
}
