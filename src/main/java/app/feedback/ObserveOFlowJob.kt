package app.feedback

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's navigation flow.
 */
class ObserveOFlowJob(private val holder: FeedbackFragment) {
    suspend operator fun invoke() {
        // Suspends while the flow runs; a new value cancels unfinished handling.
        holder.feedbackViewModel.navFlow.collectLatest(LogTaskProgressCollector(holder, null) as suspend (Any?) -> Unit)
    }
}
