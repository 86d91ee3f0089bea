package app.account.tasks

import g0.x_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine ScrollToPageCollector launches to snap the picker list back onto a real entry:
 * scrolls to [index] with zero offset.
 */
class ScrollToItemTask(private val listState: x_2, private val index: Int) : suspend (CoroutineScope) -> Unit {
    constructor(listState: x_2, index: Int, completion: Continuation<*>?) : this(listState, index)

    override suspend fun invoke(scope: CoroutineScope) {
        scrollJob(listState, index)
    }
}
