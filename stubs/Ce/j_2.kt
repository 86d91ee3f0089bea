// Stand-in for an R8-merged FlowCollector class of kotlinx.coroutines.flow (no single real class): j_2(selector, seen,
// downstream, extra, 4) hands a value on only when selector(value) is new to the seen set (a distinct-by collector, as
// CollectToSet builds it).
package Ce

import kotlinx.coroutines.flow.FlowCollector

class j_2(
    @JvmField val selector: Function1<*, *>, @JvmField val seen: MutableSet<Any?>, @JvmField val downstream: FlowCollector<*>,
    @JvmField val extra: Any?, @JvmField val id: Int,
) : Be.k_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (seen.add((selector as Function1<Any?, Any?>).invoke(value))) (downstream as FlowCollector<Any?>).emit(value)
    }
}
