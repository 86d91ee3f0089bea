/*
 * Handles Cancel during ServerConnect by targeting State.Init with a null side effect. This gives
 * the same result shape as ServerConnectOnBluetoothOff.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ServerConnectOnCancel(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.ServerConnect, ConnectStateMachine.Event.Cancel, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.ServerConnect, event: ConnectStateMachine.Event.Cancel
    ): a_2 {

        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init, null
        )
    }
}
