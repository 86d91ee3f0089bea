/*
 * Handles BluetoothOff while Connected by naming State.Init as the next state with no side effect,
 * unlike the Disconnected path, which also attaches an Advertising side effect.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ConnectedOnBluetoothOff(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.Event.BluetoothOff, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.Connected,
        event: ConnectStateMachine.Event.BluetoothOff
    ): a_2 {
        // 直接转换回 Init 状态
        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init, null
        )
    }
}
