/*
 * Handles a BluetoothOn event received in the Idle state by leaving the machine in Idle.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class BluetoothOnFromIdle(private val stateBuilder: StateBuilder) :
  (State.Idle, ConnectStateMachine.Event.BluetoothOn) -> TransitionResult {

  override fun invoke(
    state: State.Idle,
    event: ConnectStateMachine.Event.BluetoothOn,
  ): TransitionResult {
    // dontTransition keeps the current Idle state, so this event changes no state, and the event's
    // contents are not read.
    return stateBuilder.dontTransition(state)
  }
}
