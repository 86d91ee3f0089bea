// Stand-in for kotlinx.coroutines.flow combine(flow, flow2, transform) under its minified name (R8).
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

open class y0_2(@JvmField val flow: Flow<*>, @JvmField val flow2: Flow<*>, @JvmField val transform: Function3<*, *, *, *>) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? {
        return combine(flow as Flow<Any?>, flow2 as Flow<Any?>) { a, b -> H_2.call3(transform, a, b) }.collect(collector as FlowCollector<Any?>)
    }
}
