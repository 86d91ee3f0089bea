/*
 * Fills a d_2 builder with four Init event handlers, each built with the same receiver. Unlike
 * ClassicBondState, it registers no enter or exit action.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.d_2
import wc.f_2

// Registers the event handlers of the Init state
internal object InitStateBuilder: (d_2) -> Unit {
    override fun invoke(state: d_2) {
        state.run {
            // Cancel and BleConnected get no Init handler from this builder.
            b(f_2(ConnectStateMachine.Event.Bonded::class.java), InitOnBonded(this))
            b(f_2(ConnectStateMachine.Event.BluetoothOff::class.java), InitOnBluetoothOff(this))
            b(f_2(ConnectStateMachine.Event.Bonding::class.java), InitOnBonding(this))
            b(f_2(ConnectStateMachine.Event.BluetoothOn::class.java), InitOnBluetoothOn(this))
        }
    }
}
