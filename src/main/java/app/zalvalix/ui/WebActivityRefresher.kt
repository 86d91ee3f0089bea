package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.WebActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the loading state, waits two seconds, then loads the content.
 */
suspend fun WebActivity.startPeriodicUpdate() {
    showLoading()
    // Cancelling during this two-second wait skips loadContent and leaves the loading state shown.
    delay(2000)
    loadContent()
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class WebActionJob(private val activity: WebActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.startPeriodicUpdate()
    }
}
