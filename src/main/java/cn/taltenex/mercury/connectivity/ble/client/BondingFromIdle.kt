/*
 * Moves the machine from Idle to ClassicBond when a Bonding event arrives, as registered by
 * IdleStateBuilder.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State
import statemachine.StateBuilder
import statemachine.TransitionResult

/**
 * Called when receives a [ConnectStateMachine.Event.Bonding] from the [Idle] state.
 */
internal class BondingFromIdle(private val stateBuilder: StateBuilder) :
  (State.Idle, ConnectStateMachine.Event.Bonding) -> TransitionResult {

  override fun invoke(state: State.Idle, it: ConnectStateMachine.Event.Bonding): TransitionResult {
    // From ClassicBond, a Bonded event leads on to Ble and a Cancel event returns to Idle,
    // according to the handlers written for that state.
    return stateBuilder.transitionTo(state, State.ClassicBond, null)
  }
}
