// Stand-in for an R8-merged map collector of kotlinx.coroutines.flow (the inner collector of a Flow.map, no single real
// class) under an invented name: PipeCollector(downstream, id), built by app.glasses.FlowCollectorSwitch kinds 8 to 12.
// Id 16 (MarsGestureViewModel's current device) maps a Device? to its type (X2 when none), 25 (PipelineInit's stored
// user info) to its account id, 26 (PipelineInit's connect state) to the pairing manager's ConnState. Ids 3 and 8 are
// built only by kinds that nothing constructs, so they hand each value on.
package app.pipe

import app.connectivity3.ConnStateConnected
import app.connectivity3.ConnStateDisconnected
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.FlowCollector

class PipeCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            16 -> downstream.emit((value as Device?)?.type ?: Device.Type.X2)
            25 -> downstream.emit((value as UserInfo?)?.accountId)
            26 -> downstream.emit(
                if (value is ConnectStateMachine.State.Connected) ConnStateConnected.CONNECTED else ConnStateDisconnected.DISCONNECTED,
            )
            else -> downstream.emit(value)
        }
    }
}
