package app.zalvalix.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** 每当界面进入 STARTED 状态时重复执行 [StateFlowCollector]。 */
internal suspend fun ZalvalixHistoryListActivity.observeHistoryList() {
    // Suspends until the activity is destroyed, restarting collection each time it returns to
    // STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED,
      StateFlowCollector(this, null) as suspend (Any?) -> Unit)
  }

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ObserveHistoryListCoroutine(private val activity: ZalvalixHistoryListActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeHistoryList()
    }
}
