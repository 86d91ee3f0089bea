// Stand-in for an R8-merged filter collector of kotlinx.coroutines.flow (the inner collector of a Flow.filter, no
// single real class) under an invented name: RelayCollector(downstream, id) forwards what the step its call site
// shows lets through. Id 24 (DeviceBindTransitionLogger's app-foreground flow, Boolean) passes only true, so the
// legacy-account event is posted when the app is in the foreground.
package app.bridge

import kotlinx.coroutines.flow.FlowCollector

class RelayCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            24 -> if (value as Boolean) downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
