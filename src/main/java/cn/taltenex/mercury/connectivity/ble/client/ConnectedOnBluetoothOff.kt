/*
 * Handles BluetoothOff while Connected by ignoring the event and returning d_2.e with Idle as the
 * target and a null side effect, so unlike a plain Disconnected it never requests Retry.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Connected
import cn.taltenex.mercury.connectivity.ble.client.ConnectStateMachineClientImpl.State.Idle
import wc.a_2
import wc.d_2

internal class ConnectedOnBluetoothOff(
    private val state: d_2
) : Function2<Connected, ConnectStateMachine.Event.BluetoothOff, a_2> {

    override fun invoke(
        current: Connected,
        event: ConnectStateMachine.Event.BluetoothOff
    ): a_2 {
        return d_2.e(current, Idle, null)
    }

}
