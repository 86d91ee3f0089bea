// Stand-in for an R8-merged collector of kotlinx.coroutines.flow (no single real class) under an invented name:
// PassingCollector(downstream, id), built by app.glasses.FlowCollectorSwitch kinds 21 and 22 (ids 15 and 16), which
// nothing constructs, so it hands each value on.
package app.passing

import kotlinx.coroutines.flow.FlowCollector

class PassingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
