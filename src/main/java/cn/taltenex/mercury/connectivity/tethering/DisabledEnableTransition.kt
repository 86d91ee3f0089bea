/*
 * Handles Enable while Disabled by passing the Disabled state, State.Idle and
 * SideEffect.OpenServer to d_2.e. IdleStartTransition requests the same side effect.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.SideEffect
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class DisabledEnableTransition(private val builder: d_2) :
    (State.Disabled, Event.Enable) -> a_2 {
    override fun invoke(state: State.Disabled, event: Event.Enable): a_2 {
        return d_2.e(
            state,
            State.Idle,
            SideEffect.OpenServer
        )
    }
}
