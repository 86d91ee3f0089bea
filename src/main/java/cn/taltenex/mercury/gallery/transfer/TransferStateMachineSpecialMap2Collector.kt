/*
 * Maps each connection state to true when it is Connected and to false otherwise, and emits the
 * result downstream.
 */
package cn.taltenex.mercury.gallery.transfer

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.FlowCollector

internal class TransferStateMachineSpecialMap2Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<ConnectStateMachine.State> {
    override suspend fun emit(value: ConnectStateMachine.State) {
        return downstream.emit(value is ConnectStateMachine.State.Connected)
    }
}
