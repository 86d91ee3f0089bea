// Stand-in for an R8-merged map collector of kotlinx.coroutines.flow (the inner collector of a Flow.map, no single real
// class) under an invented name: RelayCollector(downstream, id), built by app.glasses.FlowCollectorSwitch kind 7 (id
// 6 there): WifiConnectionManager's watch of the connect state, mapped to whether the glasses are Connected.
package app.relay

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.FlowCollector

class RelayCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value is ConnectStateMachine.State.Connected)
    }
}
