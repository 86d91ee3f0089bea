/*
 * Handles Disable while Listening by passing State.Disabled and SideEffect.StopAll to d_2.e, so
 * Disable is handled from Listening just as from Idle and Connected.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.SideEffect
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class ListeningDisableTransition(private val builder: d_2) :
    (State.Listening, Event.Disable) -> a_2 {
    override fun invoke(
        state: State.Listening,
        event: Event.Disable
    ): a_2 = d_2.e(
        state,
        State.Disabled,
        SideEffect.StopAll
    )

}
