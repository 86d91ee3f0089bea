package app.reminder

import app.myagent.ui.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects filterStateFlow into UiStateCollector for as long as the flow runs.
 */
class ReminderStateCollector(val fragment: AddReminderFragment) : suspend (CoroutineScope) -> Unit {
    /** AddReminderFragment's form: launched as a coroutine block; the completion is unused. */
    constructor(fragment: AddReminderFragment, completion: Continuation<*>?) : this(fragment)


    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.filterStateFlow.collect(UiStateCollector(fragment, 1))
    }
}
