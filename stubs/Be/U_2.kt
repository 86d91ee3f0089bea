// Stand-in for an R8-merged flow operator class of kotlinx.coroutines.flow (no single real class): U_2(upstream, n, 1)
// = filter { it.sceneType == n } over the verify-code countdown's TimerState values.
package Be

import app.account.TimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class U_2(@JvmField val upstream: Flow<*>, @JvmField val value: Int, @JvmField val id: Int) : j_2 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: k_2<Any?>): Any? =
        (upstream as Flow<Any?>).filter { (it as TimerState).sceneType == value }.collect(collector)
}
