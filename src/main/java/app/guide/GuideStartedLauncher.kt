/*
 * Runs ObserveCompleteStateLambda for a GuideCompleteFragment while it is STARTED;
 * GuideStartedLauncher wraps this as a suspend block.
 */
package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchGuideStarted(owner: GuideCompleteFragment) {
    // repeatOnLifecycle restarts the block on each return to STARTED and cancels it below that. It
    // returns only once the lifecycle is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, ObserveCompleteStateLambda(owner, null) as suspend (CoroutineScope) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GuideStartedLauncher(private val owner: GuideCompleteFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchGuideStarted(owner)
    }
}
