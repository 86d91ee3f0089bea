/*
 * Exit action of ClassicBond, registered by ClassicBondState through d(...), which calls
 * onExitStateClassicBond.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine

internal class ClassicBondOnExit(private val impl: ConnectStateMachineServerImpl) :
    (ConnectStateMachineServerImpl.State.ClassicBond, ConnectStateMachine.Event) -> Unit {

        override fun invoke(
            onExit: ConnectStateMachineServerImpl.State.ClassicBond,
            event: ConnectStateMachine.Event
        ) {
            // Unlike the enter action, this passes neither the state nor the event.
            impl.onExitStateClassicBond()
        }
    }
