package app.lifecycle

import Be.FlowCollector
import ye.A_2

class DelayedEmitter(private val item: Any?) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    /** The form the flow code builds it in, as a suspend block (its continuation, then the item). */
    constructor(completion: kotlin.coroutines.Continuation<*>?, item: Any?) : this(item)

    /** Run as a flow's start block: emitTo the collector it is handed. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        val target = collector as kotlinx.coroutines.flow.FlowCollector<Any?>
        val adapted = target as? FlowCollector ?: object : FlowCollector {
            override suspend fun emit(value: Any?) = target.emit(value)
        }
        val block: suspend () -> Unit = { emitTo(adapted) }
        return (block as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion)
    }

    suspend fun emitTo(collector: FlowCollector) {
        // The item is emitted only after A_2.i(10_000) returns.
        A_2.i(10_000)
        collector.emit(item)
    }
}
