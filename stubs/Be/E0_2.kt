// Stand-in for kotlinx.coroutines.flow.SafeFlow under its minified name (R8): flow(block), block getting the collector.
package Be

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class E0_2(@JvmField val block: Any) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? =
        flow<Any?> { H_2.call(block as Function2<*, *, *>, k_2.of(this)) }.collect(collector as FlowCollector<Any?>)
}
