/*
 * Handles Cancel while Connected: the result names State.Init as the target and passes null for
 * the side effect, so nothing extra accompanies the transition.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import wc.a_2
import wc.d_2

class ConnectedOnCancel(private val state: d_2) :
    Function2<ConnectStateMachineServerImpl.State.Connected, ConnectStateMachine.Event.Cancel, a_2> {
    override operator fun invoke(
        current: ConnectStateMachineServerImpl.State.Connected, event: ConnectStateMachine.Event.Cancel
    ): a_2 {

        return d_2.e(
            current, ConnectStateMachineServerImpl.State.Init, null
        )
    }
}
