/*
 * Handles SwitchDevice while Connected by returning a result with State.Init as the target and a
 * null side effect, matching the Cancel and BluetoothOff handlers.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ConnectedOnSwitchDevice(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.Event.SwitchDevice, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.Connected, event: ConnectStateMachine.Event.SwitchDevice
    ): a_2 {

        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init, null
        )
    }
}
