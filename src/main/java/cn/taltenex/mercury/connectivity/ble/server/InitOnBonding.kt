/*
 * Handles Bonding in Init by moving to ClassicBond.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

internal class InitOnBonding(private val state: d_2) :
    (ConnectStateMachineServerImpl.State.Init, ConnectStateMachine.Event.Bonding) -> a_2 {

    override fun invoke(onState: ConnectStateMachineServerImpl.State.Init, event: ConnectStateMachine.Event.Bonding): a_2 {
        // The event's forAdvertising value is stored in the new ClassicBond state, so the enter
        // action receives it along with the state.
        return d_2.e(onState, ConnectStateMachineServerImpl.State.ClassicBond(event.forAdvertising), null)
    }
}
