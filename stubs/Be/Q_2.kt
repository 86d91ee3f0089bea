// Stand-in for an R8-merged FlowCollector class (no single real class): Q_2(id, ref, owner). Id 6 (the application's
// paired-address observer) is not recoverable from its caller: the values are taken and dropped.
package Be

import kotlin.jvm.internal.Ref

class Q_2(@JvmField val id: Int, @JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val owner: Any?) : k_2<Any?> {
    override suspend fun emit(value: Any?) {}
}
