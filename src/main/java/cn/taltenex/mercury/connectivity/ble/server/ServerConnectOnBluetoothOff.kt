/*
 * Handles BluetoothOff during ServerConnect and builds the result with State.Init as the target
 * and null as the side effect, so no Advertising side effect accompanies this transition.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ServerConnectOnBluetoothOff(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.ServerConnect, ConnectStateMachine.Event.BluetoothOff, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.ServerConnect,
        event: ConnectStateMachine.Event.BluetoothOff
    ): a_2 {
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init, null
        )
    }
}
