/*
 * Handles SPPDisconnected during ServerConnect, returning a result that targets State.Init and
 * carries a new Advertising side effect, unlike Cancel and BluetoothOff, which carry null.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ServerConnectOnSppDisconnected(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.ServerConnect, ConnectStateMachine.Event.SPPDisconnected, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.ServerConnect,
        event: ConnectStateMachine.Event.SPPDisconnected
    ): a_2 {
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init,
            ConnectStateMachine.SideEffect.Advertising()
        )
    }
}
