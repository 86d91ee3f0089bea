/*
 * Moves the connect state machine from ClassicBond to Ble when a Bonded event arrives.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State
import statemachine.StateBuilder
import statemachine.TransitionResult

/**
 * Called when receives a [ConnectStateMachine.Event.Bonded] from the [ClassicBond] state.
 */
internal class BondedFromClassicBond(private val stateBuilder: StateBuilder) :
  (State.ClassicBond, ConnectStateMachine.Event.Bonded) -> TransitionResult {

  override fun invoke(
    state: State.ClassicBond,
    it: ConnectStateMachine.Event.Bonded,
  ): TransitionResult {
    // The Bonded event's fields are not read, so any Bonded event leads to Ble, and the third
    // argument is passed as null.
    return stateBuilder.transitionTo(state, State.Ble, null)
  }
}
