/*
 * Moves the machine from Idle straight to Ble on a Bonded event, without passing through
 * ClassicBond.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State
import statemachine.StateBuilder
import statemachine.TransitionResult

/**
 * Called when receives a [ConnectStateMachine.Event.Bonded] from the [Idle] state.
 */
internal class BondedFromIdle(private val stateBuilder: StateBuilder) :
  (State.Idle, ConnectStateMachine.Event.Bonded) -> TransitionResult {

  override fun invoke(state: State.Idle, it: ConnectStateMachine.Event.Bonded): TransitionResult {
    // The event's fields are unused, and the target is the same one BondedFromClassicBond uses, so
    // Ble is reached whether or not ClassicBond was visited.
    return stateBuilder.transitionTo(state, State.Ble, null)
  }
}
