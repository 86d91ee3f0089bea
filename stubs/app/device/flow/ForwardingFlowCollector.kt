// Stand-in for an R8-merged kotlinx.coroutines.flow collector class under a renamer name:
// ForwardingFlowCollector(downstream, handler, id) hands each value to the suspend handler, then on to downstream.
package app.device.flow

import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlowCollector(
    @JvmField val downstream: FlowCollector<*>,
    @JvmField val handler: Any,
    @JvmField val id: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        FlowBuilders.collectorOf(handler).emit(value)
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
