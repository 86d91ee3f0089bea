/*
 * Exit handler for Idle, registered by IdleStateBuilder, that forwards to the owner's
 * onExitStateInit.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State

/**
 * Called just before transitions from the [Idle] state.
 */
internal class OnExitIdle(private val owner: ConnectStateMachineClientImpl) :
  (State.Idle, ConnectStateMachine.Event) -> Unit {

  override fun invoke(state: State.Idle, it: ConnectStateMachine.Event) {
    // Both arguments are ignored, so the owner's onExitStateInit runs the same way for any
    // outgoing event.
    owner.onExitStateInit()
  }
}
