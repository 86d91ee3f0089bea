/*
 * Registers Idle's three handlers, for Start, SppStarted and Disable. Each transition object
 * receives the same d_2 that b is called on.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import wc.d_2
import wc.f_2

internal object IdleStateBlock : (d_2) -> Unit {
    override fun invoke(state: d_2) {
        state.b(f_2(Event.Start::class.java), IdleStartTransition(state))
        state.b(f_2(Event.SppStarted::class.java), IdleSppStartedTransition(state))
        state.b(f_2(Event.Disable::class.java), IdleDisableTransition(state))
    }
}
