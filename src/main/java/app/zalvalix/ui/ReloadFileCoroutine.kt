package app.zalvalix.ui

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by EditBindingCoroutine when a transfer ends for a file other than the open one (the
 * last argument is its unused continuation): refreshes the edit screen as ZalvalixEditActivity.refresh
 * does, through [DelayedRefreshJob] (a 500 ms wait, then the initial data is loaded again).
 */
class ReloadFileCoroutine(
    private val activity: ZalvalixEditActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedRefreshJob(activity)()
    }
}
