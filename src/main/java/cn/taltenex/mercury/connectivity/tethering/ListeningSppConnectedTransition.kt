/*
 * Handles SppConnected while Listening by passing State.Connected and a null side effect to d_2.e.
 * Only the Listening block registers a handler for SppConnected.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class ListeningSppConnectedTransition(private val builder: d_2) :
    (State.Listening, Event.SppConnected) -> a_2 {
    override fun invoke(
        state: State.Listening,
        event: Event.SppConnected
    ): a_2 = d_2.e(state, State.Connected, null)
}
