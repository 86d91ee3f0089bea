/*
 * Suspend job that, when invoked, deletes the feedback cache through the fragment's view model
 * repository; the scope argument it receives is not used.
 */
package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteFeedbackCache(private val receiver: FeedbackFragment) : suspend (CoroutineScope) -> Unit {
    constructor(receiver: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(receiver)

    override suspend fun invoke(scope: CoroutineScope) = receiver.run()

    suspend fun FeedbackFragment.run() {
        feedbackViewModel.cacheRepository.deleteCache()
    }
}
