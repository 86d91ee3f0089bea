/*
 * Collects the view model's event state flow through an index-1 MemoListEventCollector, so only
 * successful load results refresh the fragments and state. MemoListItemCollector is the launchable
 * wrapper.
 */
package app.dispatch

import cn.taltenex.mercury.remember.MemoListActivity
import kotlin.coroutines.Continuation

/**
 * The Nothing return type means this ends only by throwing, for example on cancellation.
 */
suspend fun MemoListActivity.observeEventState(): Nothing = (
    viewModel.eventStateFlow
        .collect(MemoListEventCollector(this, index = 1))
    )

/** The block MemoObserverCoroutine launches to follow the memo events. */
class MemoListItemCollector(private val activity: MemoListActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.observeEventState()
    }
}
