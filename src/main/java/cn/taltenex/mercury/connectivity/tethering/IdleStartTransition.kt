/*
 * Handles Start while Idle by passing the same Idle instance as both the first and second argument
 * to d_2.e, with SideEffect.OpenServer. Idle is kept while the server-opening effect is requested.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.SideEffect
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class IdleStartTransition(private val builder: d_2) :
    (State.Idle, Event.Start) -> a_2 {
    override fun invoke(state: State.Idle, event: Event.Start): a_2 {
        return d_2.e(
            state,
            state,
            SideEffect.OpenServer
        )
    }
}
