package remember.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun EditMemoFragment.collectEvents() {
    // This suspends for as long as the flow emits, and each value goes to ResultHandler with 0.
    viewModel().eventStateFlow.collect(ResultHandler(this, 0))
}

/** Launched by the fragment as a coroutine block; the completion argument is unused. */
class RememberStateCollector(private val fragment: EditMemoFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectEvents()
}
