package app.lifecycle

import Be.FlowCollector
import ye.A_2

class DelayedEmitter(private val item: Any?) {
    suspend fun emitTo(collector: FlowCollector) {
        // The item is emitted only after A_2.i(10_000) returns.
        A_2.i(10_000)
        collector.emit(item)
    }
}
