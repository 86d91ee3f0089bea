package app.account.tasks

import De.c_2
import androidx.compose.runtime.snapshotFlow
import g0.x_2

/**
 * Collects a snapshot flow built from the scroll state with a [ScrollToPageCollector].
 */
suspend fun collectFlowJob(
    scrollState: x_2,
    consumers: ArrayList<Any?>,
    scope: c_2,
    predicate: Function1<Any?, Any?>,
    items: List<Any?>,
) {
    val flow = snapshotFlow(
        { scrollState.isScrollInProgress },
    )
    val collector = ScrollToPageCollector(scrollState, consumers, scope, predicate, items)
    // Suspends until the calling coroutine is cancelled; snapshotFlow emits again whenever a state
    // it read changes.
    flow.collect(collector)
}
