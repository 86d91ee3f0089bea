// Stand-in for an R8-merged flow class of kotlinx.coroutines.flow (no single real class): w0_2(flows, transform, 0) =
// combine(flows) { transform(values) } (or transform(v1, v2[, v3]) for a 3- or 4-ary transform); other ids pass the upstream through.
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class w0_2(@JvmField val source: Any?, @JvmField val other: Any?, @JvmField val id: Int) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? {
        val c = collector as FlowCollector<Any?>
        if (id == 0) {
            val flows = (source as Array<Flow<Any?>>).toList()
            // The transform takes the values as an array (Function2) or one by one, as combine(f1, f2[, f3]) { .. } builds it.
            return combine(flows) { v ->
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    when (other) {
                        is Function4<*, *, *, *, *> -> (other as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(v[0], v[1], v[2], it)
                        is Function3<*, *, *, *> -> (other as Function3<Any?, Any?, Any?, Any?>).invoke(v[0], v[1], it)
                        else -> (other as Function2<Any?, Any?, Any?>).invoke(v, it)
                    }
                }
            }.collect(c)
        }
        return (source as Flow<Any?>).collect(c)
    }
}
