/*
 * Handles Bonded in Init, going straight to Advertising or ServerConnect without passing through
 * ClassicBond.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class InitOnBonded(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.Init, ConnectStateMachine.Event.Bonded) -> a_2 {

    override fun invoke(onState: ConnectStateMachineServerImpl.State.Init, event: ConnectStateMachine.Event.Bonded): a_2 {
        // forAdvertising true picks Advertising and false picks ServerConnect, the same split that
        // ClassicBondOnBonded makes.
        if (event.forAdvertising) {
            return d_2.e(onState, ConnectStateMachineServerImpl.State.Advertising, null)
        } else {
            return d_2.e(onState, ConnectStateMachineServerImpl.State.ServerConnect, null)
        }
    }
}
