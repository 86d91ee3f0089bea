package app.feedback

import kotlinx.coroutines.flow.collectLatest

object ObserveFeedbackFlow {
    suspend fun FeedbackFragment.run() {
        // Suspends while the flow emits; each new list replaces the adapter's contents.
        viewModel().selectedProblem.collectLatest { problems ->
            normalAdapter.submitList(problems)
        }
    }
}
