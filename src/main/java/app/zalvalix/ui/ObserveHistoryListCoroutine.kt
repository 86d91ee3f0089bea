package app.zalvalix.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity

/** 每当界面进入 STARTED 状态时重复执行 [StateFlowCollector]。 */
internal suspend fun ZalvalixHistoryListActivity.observeHistoryList() {
    // Suspends until the activity is destroyed, restarting collection each time it returns to
    // STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED,
      StateFlowCollector(this, null) as suspend (Any?) -> Unit)
  }
