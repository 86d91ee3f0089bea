package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ObserveFeedbackFlow(private val fragment: FeedbackFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.run()

    suspend fun FeedbackFragment.run() {
        // Suspends while the flow emits; each new list replaces the adapter's contents.
        viewModel().selectedProblem.collectLatest { problems ->
            normalAdapter.submitList(problems)
        }
    }
}
