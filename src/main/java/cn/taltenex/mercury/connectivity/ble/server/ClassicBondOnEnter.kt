/*
 * Enter action of ClassicBond that hands the entered state to onEnterStateClassicBond.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine

internal class ClassicBondOnEnter(private val impl: ConnectStateMachineServerImpl) :
    (ConnectStateMachineServerImpl.State.ClassicBond, ConnectStateMachine.Event) -> Unit {

    override fun invoke(
        onEnter: ConnectStateMachineServerImpl.State.ClassicBond,
        event: ConnectStateMachine.Event
    ) {
        // The state object is passed on because ClassicBond carries the forAdvertising flag that
        // InitOnBonding set.
        impl.onEnterStateClassicBond(onEnter)
    }
}
