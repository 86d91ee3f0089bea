/*
 * Turns each upstream ConnectStateMachine.State into a Boolean that is true only for Connected.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.ConnectStateMachine

class ConnectStateMachineServerImplProbeMapCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The check is by type, so every non-Connected state, such as Connecting, emits false
        // rather than being dropped.
        downstream.emit((value as ConnectStateMachine.State) is ConnectStateMachine.State.Connected)
    }
}
