/*
 * Handles SppDisconnected while Connected by passing the current state and State.Idle to d_2.e,
 * with null where other transitions pass a SideEffect.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class ConnectedSppDisconnectedTransition(private val builder: d_2) :
    (State.Connected, Event.SppDisconnected) -> a_2 {
    override fun invoke(
        state: State.Connected,
        event: Event.SppDisconnected
    ): a_2 = d_2.e(state, State.Idle, null)
}
