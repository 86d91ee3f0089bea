// Stand-in for an R8-merged flow operator class of kotlinx.coroutines.flow (no single real class): the id picks
// the operator, each handed on to the real one. 7 = onEach(action), 4 = takeWhile(predicate),
// 3 = dropWhile(predicate); (upstream, block) = onStart(block) for a 2-ary block (also a Kotlin lambda, through
// the companion's invoke), catch(block) for a 3-ary one; map(block) for a 2-ary block that is a [Transform]
// (the same constructor form, with a value in place of the collector).
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

open class M_2(@JvmField val id: Int, @JvmField val upstream: Flow<*>, @JvmField val block: Any) : j_2 {
    constructor(upstream: Flow<*>, block: Function2<*, *, *>) : this(ON_START, upstream, block)
    constructor(upstream: Flow<*>, block: Function3<*, *, *, *>) : this(CATCH, upstream, block)

    @Suppress("UNCHECKED_CAST")
    private fun operator(): Flow<Any?> {
        val flow = upstream as Flow<Any?>
        return when (id) {
            7 -> flow.onEach { H_2.call(block as Function2<*, *, *>, it) }
            4 -> flow.takeWhile { H_2.call(block as Function2<*, *, *>, it) as Boolean }
            3 -> flow.dropWhile { H_2.call(block as Function2<*, *, *>, it) as Boolean }
            ON_START -> if (block is Transform) flow.map { H_2.call(block as Function2<*, *, *>, it) } else flow.onStart { H_2.call(block as Function2<*, *, *>, k_2.of(this)) }
            CATCH -> flow.catch { H_2.call3(block as Function3<*, *, *, *>, k_2.of(this), it) }
            else -> throw IllegalStateException("M_2 id $id")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? = operator().collect(collector as FlowCollector<Any?>)

    /** A 2-ary block that maps each value (map), not one run before the upstream (onStart). */
    interface Transform

    companion object {
        private const val ON_START = -1
        private const val CATCH = -2

        /** onStart(block) as Kotlin code writes it, with a lambda: M_2(upstream) { ... }. */
        operator fun invoke(upstream: Flow<*>, block: suspend FlowCollector<Any?>.() -> Unit): M_2 = M_2(ON_START, upstream, block)
    }
}
