/*
 * Handles Disconnected while Connected by targeting State.Init with a new Advertising side effect,
 * the same outcome as AdvertisingOnDisconnected.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ConnectedOnDisconnected(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.Event.Disconnected, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.Connected,
        event: ConnectStateMachine.Event.Disconnected
    ): a_2 {
        // Only the side effect differs from ConnectedOnCancel and ConnectedOnBluetoothOff, which
        // pass null.
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init,
            ConnectStateMachine.SideEffect.Advertising()
        )
    }
}
