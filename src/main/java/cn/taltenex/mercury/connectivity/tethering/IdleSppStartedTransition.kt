/*
 * Handles SppStarted while Idle by passing State.Listening and SideEffect.NotifyGlassesToConnect
 * to d_2.e. Listening is the only state whose block registers enter and exit actions.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.SideEffect
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class IdleSppStartedTransition(private val builder: d_2) :
    (State.Idle, Event.SppStarted) -> a_2 {
    override fun invoke(state: State.Idle, event: Event.SppStarted): a_2 {
        return d_2.e(
            state,
            State.Listening,
            SideEffect.NotifyGlassesToConnect
        )
    }
}
