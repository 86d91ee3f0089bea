package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import statemachine.EventMatcher
import statemachine.StateBuilder

/**
 * Build the [Idle] state of the connect state machine.
 */
internal class IdleStateBuilder(private val owner: ConnectStateMachineClientImpl) :
  (StateBuilder) -> Unit {


  /**
   * Idle handles only Bonded, Bonding, BluetoothOn and BluetoothOff; other events, such as Cancel,
   * get no handler here.
   */
  override fun invoke(state: StateBuilder) {

    // Set the handler of entering Idle.
    state.onEnter(OnEnterIdle(owner = owner))

    // Set the handler of receiving Bonded from Idle.
    state.on(
      EventMatcher(ConnectStateMachine.Event.Bonded::class.java),
      BondedFromIdle(stateBuilder = state)
    )

    // Set the handler of receiving Bonding from Idle.
    state.on(
      EventMatcher(ConnectStateMachine.Event.Bonding::class.java),
      BondingFromIdle(stateBuilder = state)
    )

    // The Bluetooth events are registered so that Idle accepts them, though neither one leaves
    // Idle.
    state.on(
      EventMatcher(ConnectStateMachine.Event.BluetoothOn::class.java),
      BluetoothOnFromIdle(stateBuilder = state),
    )

    state.on(
      EventMatcher(ConnectStateMachine.Event.BluetoothOff::class.java),
      BluetoothOffFromIdle(stateBuilder = state),
    )

    // Set the handler of exiting from Idle.
    state.onExit(OnExitIdle(owner = owner))
  }


}
