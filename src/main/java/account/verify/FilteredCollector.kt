/*
 * Routes each emitted value to the wrapped target according to mode: modes 0 and 1 forward only
 * ChainRoot values whose id equals condition, and any other mode wraps the value in IndexedValue
 * with condition as its index.
 */
package account.verify

import app.account.ChainRoot
import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(val target: Any, val condition: Int, val mode: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0, 1 -> {
                // The cast throws for a null or non-ChainRoot value.
                if ((value as ChainRoot).id == this.condition) {
                    @Suppress("UNCHECKED_CAST")
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Forwards the value tagged with its index, then yields
                val originalValue = value
                @Suppress("UNCHECKED_CAST")
                (target as Ae.m_2<Any?>).i(
                    IndexedValue(
                        this.condition,
                        originalValue
                    )
                )
                ye.A_2.L()
            }
        }
    }
}
