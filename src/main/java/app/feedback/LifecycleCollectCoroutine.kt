/*
 * Ties work to the owning fragment's lifecycle. Each time the lifecycle reaches RESUMED, a
 * ScopeLaunchAction built for the owner is invoked with the repeat block's scope, and that block
 * is cancelled whenever the lifecycle falls below RESUMED.
 */
package app.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LifecycleCollectCoroutine(
    private val owner: FeedbackFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            (ScopeLaunchAction(owner, null) as suspend (Any?) -> Unit).invoke(this)
        }
    }
}
