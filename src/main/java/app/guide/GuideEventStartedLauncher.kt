package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchGuideEventStarted(owner: GuideFragment3) {
    // Suspends until the lifecycle is destroyed, so code after this call waits until then.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, ObserveVideoStateLambda(owner, null) as suspend (CoroutineScope) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GuideEventStartedLauncher(private val owner: GuideFragment3, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchGuideEventStarted(owner)
    }
}
