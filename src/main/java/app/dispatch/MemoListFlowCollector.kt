/*
 * Collects the view model's paged state flow through an index-2 MemoListEventCollector, so each
 * paged emission triggers a delayed observeState. MemoListFlowCollector wraps that collection as a
 * launchable block that ignores its argument.
 */
package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity
import kotlin.coroutines.Continuation

suspend fun MemoListActivity.observePagedState(): Nothing = (
    viewModel.pagedStateFlow
        .collect(MemoListEventCollector(this, index = 2))
    )

/** The block MemoObserverCoroutine launches to follow the paged memos. */
class MemoListFlowCollector(private val activity: MemoListActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.observePagedState()
    }
}
