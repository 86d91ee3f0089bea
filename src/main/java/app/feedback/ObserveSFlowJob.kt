package app.feedback

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's selected count flow.
 */
class ObserveSFlowJob(private val holder: FeedbackFragment) {
    suspend operator fun invoke() {
        // Suspends while the flow runs; a new value cancels unfinished handling.
        holder.feedbackViewModel.selectedCount.collectLatest(StepStateCollector(holder, null) as suspend (Any?) -> Unit)
    }
}
