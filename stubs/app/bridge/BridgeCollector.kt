// Stand-in for an R8-merged map collector of kotlinx.coroutines.flow (the inner collector of a Flow.map, no single real
// class) under an invented name: BridgeCollector(downstream, id), built by app.glasses.FlowCollectorSwitch kinds 13 to
// 16. Id 4 (PipelineInit's paired address) maps the address to the pairing manager's PairState (empty: UNPAIRED), 16
// (DeviceConnectionFlowHandler) hands the connect state on, 19 (DeviceBindEnterExitAction's stored user info) maps it to
// its account id, 23 (DeviceBindEnterExitAction's connect state) to whether it is Connected.
package app.bridge

import app.connectivity3.PairStateOutcome
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.FlowCollector

class BridgeCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            4 -> downstream.emit(if ((value as String?).isNullOrEmpty()) PairStateOutcome.UNPAIRED else PairStateOutcome.PAIRED)
            19 -> downstream.emit((value as UserInfo?)?.accountId)
            23 -> downstream.emit(value is ConnectStateMachine.State.Connected)
            else -> downstream.emit(value)
        }
    }
}
