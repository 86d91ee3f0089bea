/*
 * Handles BluetoothOff while already in Init by returning d_2.a(state, onState) instead of a d_2.e
 * result.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class InitOnBluetoothOff(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.Init, ConnectStateMachine.Event.BluetoothOff) -> a_2 {

    override fun invoke(
        onState: ConnectStateMachineServerImpl.State.Init,
        event: ConnectStateMachine.Event.BluetoothOff
    ): a_2 {

        // This is the only handler here that uses its stored state field.
        return d_2.a(state, onState)
    }
}
