/*
 * Handles Disable while Idle with State.Disabled and SideEffect.StopAll. The Connected and
 * Listening Disable transitions pass the same pair, so each of those states turns off alike.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.SideEffect
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class IdleDisableTransition(private val builder: d_2) :
    (State.Idle, Event.Disable) -> a_2 {
    override fun invoke(state: State.Idle, event: Event.Disable): a_2 {
        return d_2.e(
            state,
            State.Disabled,
            SideEffect.StopAll
        )
    }
}
