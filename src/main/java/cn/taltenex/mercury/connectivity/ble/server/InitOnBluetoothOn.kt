/*
 * Handles BluetoothOn in the Init state.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class InitOnBluetoothOn(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.Init, ConnectStateMachine.Event.BluetoothOn) -> a_2 {

    override fun invoke(
        onState: ConnectStateMachineServerImpl.State.Init,
        event: ConnectStateMachine.Event.BluetoothOn
    ): a_2 {
        // The target equals onState, so the machine stays in Init while emitting an
        // Advertising(false) side effect.
        return d_2.e(onState, onState, ConnectStateMachine.SideEffect.Advertising(false))
    }
}
