/*
 * Forwards every call to impl.onExitConnected, ignoring the Connected state and the event, so any
 * event reaching it runs the same code.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Connected

internal class ConnectedOnExit(
    private val impl: ConnectStateMachineClientImpl
) : Function2<Connected, ConnectStateMachine.Event, Unit> {

    override fun invoke(current: Connected, event: ConnectStateMachine.Event) {
        impl.onExitConnected()
    }

}
