package app.guide

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchGuideEventStarted(owner: GuideFragment3) {
    // Suspends until the lifecycle is destroyed, so code after this call waits until then.
    androidx.lifecycle.f0_2.n(owner, Lifecycle.State.STARTED, ObserveVideoStateLambda(owner, null))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GuideEventStartedLauncher(private val owner: GuideFragment3, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchGuideEventStarted(owner)
    }
}
