package app.reminder

import app.myagent.ui.UiStateCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects filterStateFlow into UiStateCollector for as long as the flow runs.
 */
class ReminderStateCollector(val fragment: AddReminderFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.filterStateFlow.collect(UiStateCollector(fragment, 1))
    }
}
