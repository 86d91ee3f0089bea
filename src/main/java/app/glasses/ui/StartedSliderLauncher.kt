/*
 * Runs updateSliderPercent for the brightness fragment while it is at least started. The block's
 * scope is its receiver, so the collectSliderState child it launches is cancelled on stop. Each
 * start redraws the label and animation before collecting again.
 */
package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchSliderWhenStarted(fragment: BrightnessFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    lifecycle.repeatOnLifecycle(activeState) {
        updateSliderPercent(fragment)
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class StartedSliderLauncher(private val fragment: BrightnessFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call suspends until the lifecycle is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        launchSliderWhenStarted(fragment)
    }
}
