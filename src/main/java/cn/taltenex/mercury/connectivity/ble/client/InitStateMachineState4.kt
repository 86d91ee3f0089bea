/*
 * Builds one state of the connection state machine when invoked on a StateBuilder. Entering and
 * leaving that state run actions bound to the client. The Disconnected, SwitchDevice, Cancel and
 * BluetoothOff events each get their own handler, and each handler is built from the same builder.
 */
package cn.taltenex.mercury.connectivity.ble.client

import statemachine.EventMatcher
import statemachine.StateBuilder
import cn.taltenex.mercury.connectivity.ConnectStateMachine

class InitStateMachineState4(
    private val client: ConnectStateMachineClientImpl,
) : (StateBuilder) -> Unit {

    override fun invoke(it: StateBuilder) {
        it.onEnter(ConnectStateMachineEnterAction(client))

        it.on(EventMatcher(ConnectStateMachine.Event.Disconnected::class.java), ConnectStateMachineDisconnectedHandler(it))
        it.on(EventMatcher(ConnectStateMachine.Event.SwitchDevice::class.java), ConnectStateMachineSwitchDeviceHandler(it))
        it.on(EventMatcher(ConnectStateMachine.Event.Cancel::class.java), ConnectStateMachineCancelHandler(it))
        it.on(EventMatcher(ConnectStateMachine.Event.BluetoothOff::class.java), ConnectStateMachineBluetoothOffHandler(it))

        it.onExit(ConnectStateMachineExitAction(client))
    }
}
