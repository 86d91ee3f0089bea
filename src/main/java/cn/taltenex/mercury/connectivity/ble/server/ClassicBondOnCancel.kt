/*
 * Handles Cancel during ClassicBond by returning to Init with a null side effect, the same result
 * as this state's BluetoothOff handler.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class ClassicBondOnCancel(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.ClassicBond, ConnectStateMachine.Event.Cancel) -> a_2 {

    override fun invoke(
        onState: ConnectStateMachineServerImpl.State.ClassicBond,
        event: ConnectStateMachine.Event.Cancel
    ): a_2 {
        return d_2.e(onState, ConnectStateMachineServerImpl.State.Init, null)
    }
}
