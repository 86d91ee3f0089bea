package app.gesture.settings

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun GestureGuideFragment.collectRadioStarted() {
    // Passes this fragment and STARTED; the block is built with 2 and null.
    androidx.lifecycle.f0_2.n(this, Lifecycle.State.STARTED, GestureSettingsCoroutine(2, null))
}

/** The launchable form its caller constructs (the last argument is its unused continuation). */
class GestureGuideCoroutine(private val owner: GestureGuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.collectRadioStarted()
    }
}
