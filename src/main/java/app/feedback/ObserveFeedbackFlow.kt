package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

class ObserveFeedbackFlow(private val fragment: FeedbackFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: FeedbackFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.run()

    suspend fun FeedbackFragment.run() {
        // Suspends while the flow emits; each loaded problem tree becomes the tree dialog's list.
        viewModel().problemTree.filterNotNull().collectLatest(ListUpdateCoroutine(this, null) as suspend (Any?) -> Unit)
    }
}
