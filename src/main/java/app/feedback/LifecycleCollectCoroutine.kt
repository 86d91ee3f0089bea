package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectCoroutine(
    private val owner: FeedbackFragment,
) {
    suspend fun run() {
        // Restarts on every RESUMED and is cancelled on leaving it. run returns only when the
        // fragment is destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (ScopeLaunchAction(owner, null) as suspend (Any?) -> Unit).invoke(this)
        }
    }
}
