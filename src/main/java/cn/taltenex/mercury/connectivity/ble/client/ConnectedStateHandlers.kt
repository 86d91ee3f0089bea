package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Connected
import statemachine.StateBuilder
import statemachine.TransitionResult
import wc.d_2

/*
 * The Connected state's actions in the StateBuilder form that InitStateMachineState4 registers.
 * Each one hands on to the matching ConnectedOn* action, so both forms of the Connected state
 * make the same transitions.
 */

/** Entering Connected: the same as [ConnectedOnEnter]. */
internal class ConnectStateMachineEnterAction(
    private val client: ConnectStateMachineClientImpl
) : Function2<Connected, ConnectStateMachine.Event, Unit> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event) {
        ConnectedOnEnter(client).invoke(current, event)
    }
}

/** Leaving Connected: the same as [ConnectedOnExit]. */
internal class ConnectStateMachineExitAction(
    private val client: ConnectStateMachineClientImpl
) : Function2<Connected, ConnectStateMachine.Event, Unit> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event) {
        ConnectedOnExit(client).invoke(current, event)
    }
}

/** Disconnected while Connected: the target and side effect of [ConnectedOnDisconnected]. */
internal class ConnectStateMachineDisconnectedHandler(
    private val state: StateBuilder
) : Function2<Connected, ConnectStateMachine.Event.Disconnected, TransitionResult> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event.Disconnected): TransitionResult =
        ConnectedOnDisconnected(d_2(state.builder)).invoke(current, event).a
}

/** SwitchDevice while Connected: the target of [ConnectedOnSwitchDevice]. */
internal class ConnectStateMachineSwitchDeviceHandler(
    private val state: StateBuilder
) : Function2<Connected, ConnectStateMachine.Event.SwitchDevice, TransitionResult> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event.SwitchDevice): TransitionResult =
        ConnectedOnSwitchDevice(d_2(state.builder)).invoke(current, event).a
}

/** Cancel while Connected: the target of [ConnectedOnCancel]. */
internal class ConnectStateMachineCancelHandler(
    private val state: StateBuilder
) : Function2<Connected, ConnectStateMachine.Event.Cancel, TransitionResult> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event.Cancel): TransitionResult =
        ConnectedOnCancel(d_2(state.builder)).invoke(current, event).a
}

/** BluetoothOff while Connected: the target of [ConnectedOnBluetoothOff]. */
internal class ConnectStateMachineBluetoothOffHandler(
    private val state: StateBuilder
) : Function2<Connected, ConnectStateMachine.Event.BluetoothOff, TransitionResult> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event.BluetoothOff): TransitionResult =
        ConnectedOnBluetoothOff(d_2(state.builder)).invoke(current, event).a
}
