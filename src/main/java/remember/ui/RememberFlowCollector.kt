package remember.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun EditMemoFragment.collectFilters() {
    // This suspends while the flow emits, and each value goes to ResultHandler with 1.
    viewModel().filterStateFlow.collect(ResultHandler(this, 1))
}

/** Launched by the fragment as a coroutine block; the completion argument is unused. */
class RememberFlowCollector(private val fragment: EditMemoFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFilters()
}
