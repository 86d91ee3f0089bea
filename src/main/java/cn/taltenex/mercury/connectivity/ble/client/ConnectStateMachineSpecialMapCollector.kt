/*
 * Turns each state-machine transition into a public connection state and passes it on. The
 * transition's target state picks one of four ConnectStateMachine.State values, which is emitted
 * downstream in the same coroutine.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.FlowCollector
import statemachine.ValidTransition

class ConnectStateMachineSpecialMapCollector(
    private val downstream: FlowCollector<ConnectStateMachine.State>,
) : FlowCollector<ValidTransition> {
    override suspend fun emit(value: ValidTransition) {
        // toState must be a ConnectStateMachineClientImpl.State, or this cast throws
        // ClassCastException.
        val state = when (value.toState as ConnectStateMachineClientImpl.State) {
            is ConnectStateMachineClientImpl.State.Ble -> {
                // The reason passed here is always the string ValidTransition, not anything read
                // from the transition.
                ConnectStateMachine.State.Connecting(ValidTransition::class.java.simpleName)
            }

            is ConnectStateMachineClientImpl.State.Idle -> {
                ConnectStateMachine.State.Idle
            }

            is ConnectStateMachineClientImpl.State.Connected -> {
                ConnectStateMachine.State.Connected
            }

            is ConnectStateMachineClientImpl.State.ClassicBond -> ConnectStateMachine.State.ClassicBond()
        }
        downstream.emit(state)
    }

}
