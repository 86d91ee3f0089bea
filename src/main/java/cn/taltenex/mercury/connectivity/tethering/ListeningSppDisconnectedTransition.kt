/*
 * Handles SppDisconnected while Listening by passing State.Idle and null to d_2.e.
 * ConnectedSppDisconnectedTransition gives the same result, so a dropped link returns to Idle from
 * either state.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class ListeningSppDisconnectedTransition(private val builder: d_2) :
    (State.Listening, Event.SppDisconnected) -> a_2 {
    override fun invoke(
        state: State.Listening,
        event: Event.SppDisconnected
    ): a_2 = d_2.e(state, State.Idle, null)
}
