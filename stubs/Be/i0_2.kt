// Stand-in for an R8-merged FlowCollector class of kotlinx.coroutines.flow (no single real class): i0_2(downstream, id)
// hands each value on to downstream (the ids' inlined bodies are not recoverable from the callers).
package Be

import kotlinx.coroutines.flow.FlowCollector

class i0_2(@JvmField val downstream: FlowCollector<*>, @JvmField val id: Int) : k_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (downstream as FlowCollector<Any?>).emit(value)
}
