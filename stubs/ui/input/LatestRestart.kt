// Stand-in for kotlinx.coroutines' mapLatest/collectLatest internals (ChannelFlowTransformLatest) under the invented
// names the code uses: RestartCancellation is the ChildCancelledException the running block is cancelled with when a
// newer value arrives, LatestValueTask the coroutine that runs the block with one value.
package ui.input

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RestartCancellation : kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled")

class LatestValueTask(
    private val block: suspend (Any?) -> Unit,
    private val value: Any?,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(value)
    }
}
