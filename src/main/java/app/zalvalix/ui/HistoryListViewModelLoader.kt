package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the history list view model's suspending load step.
 */
suspend fun ZalvalixHistoryListActivity.loadHistoryListViewModel() {
    // The caller resumes only after this call returns.
    viewModel.ensureDefaultZalvalix()
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class HistoryListViewModelLoader(private val activity: ZalvalixHistoryListActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadHistoryListViewModel()
    }
}
