/*
 * Handles Bonded during ClassicBond, choosing the next state from the event's forAdvertising flag.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class ClassicBondOnBonded(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.ClassicBond, ConnectStateMachine.Event.Bonded) -> a_2 {

    override fun invoke(onState: ConnectStateMachineServerImpl.State.ClassicBond, event: ConnectStateMachine.Event.Bonded): a_2 {
        // For example, forAdvertising true leads to Advertising and false leads to ServerConnect;
        // both branches pass a null side effect.
        if (event.forAdvertising) {
            return d_2.e(onState, ConnectStateMachineServerImpl.State.Advertising, null)
        } else {
            return d_2.e(onState, ConnectStateMachineServerImpl.State.ServerConnect, null)
        }
    }
}
