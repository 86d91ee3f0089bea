/*
 * A state-machine callback for the Connected state that ignores its state and event arguments and
 * always calls server.onExitConnected(). InitStateBlock passes it to builder.d.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine

internal class ExitConnectedHandler(
    val server: ConnectStateMachineServerImpl
) : (ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.Event) -> Unit {
    override fun invoke(
        state: ConnectStateMachineServerImpl.State.Connected,
        event: ConnectStateMachine.Event
    ) {
        server.onExitConnected()
    }

}
