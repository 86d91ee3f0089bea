/*
 * Runs loadMap for the voice fragment while it is at least started, and StartedMapLauncher's class
 * VoiceStatusCollector wraps the call for a coroutine builder. Because loadMap launches
 * refreshVolume inside the scope that repeatOnLifecycle opens, a stop cancels both, and each new
 * start sets the seek bars again before refreshing.
 */
package app.glasses.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.glasses.ui.GlassesVoiceFragment as VolumeStatusFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchMapWhenStarted(fragment: VolumeStatusFragment) {
    val lifecycle = fragment.lifecycle
    val activeState = Lifecycle.State.STARTED

    lifecycle.repeatOnLifecycle(activeState) {
        loadMap(fragment)
    }
}

/** The launchable form GlassesVoiceFragment starts in onViewCreated (the last argument is its unused continuation). */
class VoiceStatusCollector(private val fragment: VolumeStatusFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and repeatOnLifecycle supplies the scope that loadMap
     * extends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        launchMapWhenStarted(fragment)
    }
}
