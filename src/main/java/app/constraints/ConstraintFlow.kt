package app.constraints

import channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Block of the flow of one controller's state: registers a [ConstraintStateEmitter] with the
 * controller's tracker while collected and removes it when collection ends.
 */
class ConstraintFlow(private val controller: ConstraintController) : Function2<Any?, Continuation<Unit>, Any?> {
    private val body: suspend FlowCollector<Any?>.() -> Unit = {
        emitAll(callbackFlow<Any?> {
            val producer = channel
            val listener = ConstraintStateEmitter(controller, object : Channel, SendChannel<Any?> by producer {})
            controller.tracker.addListener(listener)
            awaitClose { controller.tracker.removeListener(listener) }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(collector as FlowCollector<Any?>, continuation)
}
