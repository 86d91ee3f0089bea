/*
 * Gives Disabled a single handler, keyed by Event.Enable, so this block registers no other events
 * for it.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import wc.d_2
import wc.f_2

internal object DisabledStateBlock : (d_2) -> Unit {
    override fun invoke(state: d_2) {
        state.b(f_2(Event.Enable::class.java), DisabledEnableTransition(state))
    }
}
