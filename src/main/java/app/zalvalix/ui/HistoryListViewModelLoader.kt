package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity

/**
 * Runs the history list view model's suspending load step.
 */
suspend fun ZalvalixHistoryListActivity.loadHistoryListViewModel() {
    // The caller resumes only after this call returns.
    viewModel.ensureDefaultZalvalix()
}
