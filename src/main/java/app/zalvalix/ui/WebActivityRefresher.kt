package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity
import kotlinx.coroutines.delay

/**
 * Shows the loading state, waits two seconds, then loads the content.
 */
suspend fun WebActivity.startPeriodicUpdate() {
    showLoading()
    // Cancelling during this two-second wait skips loadContent and leaves the loading state shown.
    delay(2000)
    loadContent()
}
