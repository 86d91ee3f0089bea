/*
 * Sets up the Connected state's handlers on the given d_2. For SppDisconnected and Disable, it
 * pairs an f_2 key built from the event class with its transition object and passes the pair to b.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import wc.d_2
import wc.f_2

internal object ConnectedStateBlock : (d_2) -> Unit {
    override fun invoke(state: d_2) {
        state.b(f_2(Event.SppDisconnected::class.java), ConnectedSppDisconnectedTransition(state))
        state.b(f_2(Event.Disable::class.java), ConnectedDisableTransition(state))
    }
}
