/*
 * Runs LaunchAllLambda each time the fragment reaches RESUMED and cancels it when the fragment
 * drops below RESUMED; invoke suspends until the lifecycle is destroyed.
 */
package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleResumedCollector(@JvmField val fragment: FeedbackUploadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, LaunchAllLambda(fragment, null) as suspend (CoroutineScope) -> Unit)
    }
}
