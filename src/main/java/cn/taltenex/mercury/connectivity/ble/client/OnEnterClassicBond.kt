/*
 * Enter handler for ClassicBond that delegates to the owner's observeStateClassicBond.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State

/**
 * Called when transitions to the [ClassicBond] state.
 */
internal class OnEnterClassicBond(private val owner: ConnectStateMachineClientImpl) :
  (State.ClassicBond, ConnectStateMachine.Event) -> Unit {

  override fun invoke(state: State.ClassicBond, it: ConnectStateMachine.Event) {
    // Both arguments are ignored, so every entry runs the same call whatever event caused it.
    owner.observeStateClassicBond()
  }
}
