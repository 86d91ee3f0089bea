/*
 * Collects the view model's filter state flow through an index-0 MemoListEventCollector, so only
 * successful load results refresh the fragments and state. MemoListStateCollector is the
 * launchable wrapper for this collection.
 */
package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity
import kotlin.coroutines.Continuation

suspend fun MemoListActivity.observeFilterState(): Nothing = (
    viewModel.filterStateFlow
        .collect(MemoListEventCollector(this, index = 0))
    )

/** The block MemoObserverCoroutine launches to follow the filter state. */
class MemoListStateCollector(private val activity: MemoListActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.observeFilterState()
    }
}
