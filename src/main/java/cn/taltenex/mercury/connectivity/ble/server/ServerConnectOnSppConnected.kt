/*
 * Handles SPPConnected during ServerConnect by targeting State.Init with an Advertising side
 * effect. This is the same result as the SPPDisconnected handler gives.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ServerConnectOnSppConnected(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.ServerConnect, ConnectStateMachine.Event.SPPConnected, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.ServerConnect,
        event: ConnectStateMachine.Event.SPPConnected
    ): a_2 {
        // A new Advertising instance is created per call.
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init,
            ConnectStateMachine.SideEffect.Advertising()
        )
    }
}
