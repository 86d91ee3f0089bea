/*
 * Returns the machine from ClassicBond to Idle when a Cancel event arrives.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State
import statemachine.StateBuilder
import statemachine.TransitionResult

/**
 * Called when receives a [ConnectStateMachine.Event.Cancel] from the [ClassicBond] state.
 */
internal class CancelFromClassicBond(private val stateBuilder: StateBuilder) :
  (State.ClassicBond, ConnectStateMachine.Event.Cancel) -> TransitionResult {

  override fun invoke(
    state: State.ClassicBond,
    it: ConnectStateMachine.Event.Cancel,
  ): TransitionResult {
    // Back in Idle, Bonding and Bonded are handled again, because IdleStateBuilder registers those
    // handlers on Idle together with the enter handler OnEnterIdle.
    return stateBuilder.transitionTo(state, State.Idle, null)
  }
}
