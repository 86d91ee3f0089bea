package app.feedback

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's page index flow.
 */
class ObserveQFlowJob(private val holder: FeedbackFragment) {
    suspend operator fun invoke() {
        // Suspends while the flow runs; a new value cancels unfinished handling.
        holder.feedbackViewModel.pageIndex.collectLatest(ProgressCollector(holder, null) as suspend (Any?) -> Unit)
    }
}
