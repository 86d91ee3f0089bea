/*
 * Forwards to the server implementation's onEnterStateConnected hook and ignores both the current
 * Connected state and the event passed in.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine

class ConnectedOnEnter(private val impl: ConnectStateMachineServerImpl) :
    Function2<ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.Event, Unit> {

    override operator fun invoke(current: ConnectStateMachineServerImpl.State.Connected, event: ConnectStateMachine.Event) {
        impl.onEnterStateConnected()
    }
}
