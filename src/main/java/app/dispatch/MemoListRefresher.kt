/*
 * Waits 200 ms and then calls observeState on the activity. MemoListRefresher wraps that as a
 * suspend block that ignores its argument.
 */
package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun MemoListActivity.refreshMemoList() {
    delay(200L)
    observeState()
}

/** The block MemoListActivity launches to refresh the list. */
class MemoListRefresher(private val activity: MemoListActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.refreshMemoList()
    }
}
