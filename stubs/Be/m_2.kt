// Stand-in for an R8-merged flow class of kotlinx.coroutines.flow (no single real class): m_2(value, 1) = flowOf(value);
// m_2(upstream, id) for the other ids passes values through (their inlined bodies are not recoverable from the callers).
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class m_2(@JvmField val source: Any?, @JvmField val id: Int) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2): Any? {
        val c = collector as FlowCollector<Any?>
        if (id == 1 || source !is Flow<*>) return c.emit(source)
        return (source as Flow<Any?>).collect(c)
    }
}
