/*
 * Wires the ClassicBond state into a d_2 builder: one enter action, handlers for three events and
 * one exit action. Both actions call back into ConnectStateMachineServerImpl.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.d_2
import wc.f_2

// Registers the enter/exit actions and event handlers of the ClassicBond state
internal class ClassicBondState(private val impl: ConnectStateMachineServerImpl) :
    (d_2) -> Unit {

    override fun invoke(state: d_2) {
        state.run {
            // Each transition handler gets the same d_2 receiver (this) that registers it.
            c(ClassicBondOnEnter(impl))

            // Each event is keyed by an f_2 built from the event's Java class.
            b(f_2(ConnectStateMachine.Event.Bonded::class.java), ClassicBondOnBonded(this))
            b(f_2(ConnectStateMachine.Event.Cancel::class.java), ClassicBondOnCancel(this))
            b(f_2(ConnectStateMachine.Event.BluetoothOff::class.java), ClassicBondOnBluetoothOff(this))

            d(ClassicBondOnExit(impl))
        }
    }
}
