/*
 * Enter handler for Idle, registered by IdleStateBuilder, that forwards to the owner's
 * onEnterStateIdle.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State

/**
 * Called when transitions to the [Idle] state.
 */
internal class OnEnterIdle(private val owner: ConnectStateMachineClientImpl) :
  (State.Idle, ConnectStateMachine.Event) -> Unit {

  override fun invoke(state: State.Idle, it: ConnectStateMachine.Event) {
    // The state and event arguments are unused, so each entry makes the same call.
    owner.onEnterStateIdle()
  }
}
