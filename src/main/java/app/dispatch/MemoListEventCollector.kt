/*
 * Turns emissions from the memo list view model's flows into activity calls, choosing its handling
 * by the index it was built with. For indexes 0 and 1, a successful load result refreshes the
 * fragments and then calls observeState. Loading, empty, error and other results are ignored. Any
 * other index treats the value as paged data and calls observeState after a short pause.
 */
package app.dispatch

import app.countdown.EmptyResult as CountdownEmpty
import app.countdown.LoadingResult as CountdownLoading
import app.countdown.LoadResult as CountdownResponse
import app.countdown.ErrorResult
import app.countdown.SuccessResult
import cn.taltenex.mercury.remember.MemoListActivity
import cn.taltenex.mercury.remember.entity.PagedData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// index 0 and 1 receive responses, any other index receives paged data
internal class MemoListEventCollector(
    private val activity: MemoListActivity,
    private val index: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = when (index) {
        0 -> {
            // A value that isn't a load result throws ClassCastException here.
            val result = value as CountdownResponse
            when (result) {
                is CountdownLoading, is CountdownEmpty -> {}
                is SuccessResult -> {
                    activity.refreshFragments()
                    activity.observeState()
                }
                is ErrorResult -> {}
                else -> {}
            }
        }
        1 -> {
            val result = value as CountdownResponse
            when (result) {
                is CountdownLoading, is CountdownEmpty -> {}
                is SuccessResult -> {
                    activity.refreshFragments()
                    activity.observeState()
                }
                is ErrorResult -> {}
                else -> {}
            }
        }
        else -> {
            // The cast only checks that the value is PagedData. The data itself is never read.
            value as PagedData<Unit>
            delayAndRefresh()
        }
    }

    private suspend fun delayAndRefresh() {
        // Delay is cancellable, so if the collecting coroutine is cancelled within these 100 ms,
        // observeState never runs.
        delay(100L)
        activity.observeState()
    }
}
