// Stand-in for the event consumer of Compose foundation's DragGestureNode (an R8 suspend lambda; plain
// stand-in runtime): launched once per node (as the two-argument function of a coroutine
// block: scope, continuation), it hands every event sent on the node's channel to the node, until the
// channel is closed.
package c0

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class N_2(private val node: O_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        (suspend { consume() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun consume() {
        val channel = node.t?.channel as? ReceiveChannel<*> ?: return
        for (event in channel) {
            node.y0(event)
        }
    }
}
