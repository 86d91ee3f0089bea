// Stand-in for an R8-merged flow-collector lambda class (int id selects the body): id 14 hands every
// value on to the wrapped collector unchanged.
package collectors

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector<T>(private val downstream: FlowCollector<T>, private val id: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
