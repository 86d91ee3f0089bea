/*
 * Handles GlassesConfirmed during ServerConnect. It is the only handler in this group whose target
 * is State.Connected rather than State.Init, and it passes no side effect.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ServerConnectOnGlassesConfirmed(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.ServerConnect, ConnectStateMachine.Event.GlassesConfirmed, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.ServerConnect,
        event: ConnectStateMachine.Event.GlassesConfirmed
    ): a_2 {
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Connected, null
        )
    }
}
