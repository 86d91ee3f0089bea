// Stand-in for an R8-merged flow class of kotlinx.coroutines.flow (no single real class): w0_2(flows, transform, 0) =
// combine(flows) { transform(values) }; other ids pass the upstream through.
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class w0_2(@JvmField val source: Any?, @JvmField val other: Any?, @JvmField val id: Int) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? {
        val c = collector as FlowCollector<Any?>
        if (id == 0) {
            val flows = (source as Array<Flow<Any?>>).toList()
            return combine(flows) { H_2.call(other as Function2<*, *, *>, it) }.collect(c)
        }
        return (source as Flow<Any?>).collect(c)
    }
}
