package app.gesture.settings

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun TrackpadGestureFragment.collectWindowStarted() {
    // Passes this receiver and STARTED; the block is built with 2 and null.
    androidx.lifecycle.f0_2.n(this, Lifecycle.State.STARTED, TrackpadSettingsCoroutine(2, null))
}

/** The launchable form its caller constructs (the last argument is its unused continuation). */
class WindowStartedCollector(private val owner: TrackpadGestureFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.collectWindowStarted()
    }
}
