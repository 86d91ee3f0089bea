/*
 * Handles BluetoothOff during ClassicBond by returning the machine to Init.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class ClassicBondOnBluetoothOff(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.ClassicBond, ConnectStateMachine.Event.BluetoothOff) -> a_2 {

    override fun invoke(
        onState: ConnectStateMachineServerImpl.State.ClassicBond,
        event: ConnectStateMachine.Event.BluetoothOff
    ): a_2 {
        // No side-effect object is passed; the result names only Init as the next state.
        return d_2.e(onState, ConnectStateMachineServerImpl.State.Init, null)
    }
}
