package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity
import kotlinx.coroutines.delay

suspend fun MemoListActivity.refreshMemoList() {
    // Waits 200 ms, then restarts state observation on this activity.
    delay(200L)
    observeState()
}
