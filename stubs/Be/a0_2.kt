// Stand-in for an R8-merged flow operator class of kotlinx.coroutines.flow (no single real class): a0_2(upstream, id).
// 2 = filterNotNull(); the other ids' inlined bodies are not recoverable from the callers and pass values through.
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class a0_2(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2): Any? {
        val flow = upstream as Flow<Any?>
        return when (id) {
            2 -> flow.filterNotNull().collect(collector as FlowCollector<Any>)
            else -> flow.collect(collector as FlowCollector<Any?>)
        }
    }
}
