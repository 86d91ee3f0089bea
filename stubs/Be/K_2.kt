// Stand-in for an R8-merged flow operator class of kotlinx.coroutines.flow (no single real class):
// K_2(upstream, action) = onCompletion(action), handed on to the real operator.
package Be

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class K_2(@JvmField val upstream: Flow<*>, @JvmField val action: Function3<*, *, *, *>) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? = (upstream as Flow<Any?>)
        .onCompletion { H_2.call3(action, k_2.of(this), it) }
        .collect(collector as FlowCollector<Any?>)
}
