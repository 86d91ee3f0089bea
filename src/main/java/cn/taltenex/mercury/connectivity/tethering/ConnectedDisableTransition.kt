/*
 * Handles Disable while Connected. invoke ignores the event's contents and passes the current
 * Connected state, State.Disabled and SideEffect.StopAll to d_2.e, then returns that call's a_2
 * result.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.SideEffect
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class ConnectedDisableTransition(private val builder: d_2) :
    (State.Connected, Event.Disable) -> a_2 {
    override fun invoke(
        state: State.Connected,
        event: Event.Disable
    ): a_2 = d_2.e(
        state,
        State.Disabled,
        SideEffect.StopAll
    )

}
