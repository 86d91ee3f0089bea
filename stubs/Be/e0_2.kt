// Stand-in for an R8-merged FlowCollector class of kotlinx.coroutines.flow (no single real class):
// e0_2(downstream, action, 3) = the collector of onEach(action): the suspend action runs on each value, which then
// goes on to downstream.
package Be

import kotlinx.coroutines.flow.FlowCollector

class e0_2(@JvmField val downstream: FlowCollector<*>, @JvmField val action: Any, @JvmField val id: Int) : k_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        H_2.call(action as Function2<*, *, *>, value)
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
