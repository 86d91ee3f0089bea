package app.zalvalix.ui

import app.connectivity2.getAllHistory
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the file_history rows from the database once more and hands them to the view model's
 * history, whose observer resubmits them to the list.
 */
suspend fun ZalvalixHistoryListActivity.reloadHistory() {
    // first() takes the table's current rows and stops collecting.
    mediaAdapter.getAllHistory().first()
    // The rows the view model's database collector holds by now: the read above may have run before
    // the default script was stored and, handed on, would replace the list showing it.
    viewModel.history.value = viewModel.uiState.value
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class HistoryReloadJob(private val activity: ZalvalixHistoryListActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.reloadHistory()
    }
}
