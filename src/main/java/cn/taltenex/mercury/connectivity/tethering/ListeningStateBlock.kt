/*
 * Configures Listening on the given d_2. It registers an enter action, then handlers for
 * ListeningTimeout, SppConnected, SppDisconnected and Disable, then an exit action, in that call
 * order.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import wc.d_2
import wc.f_2

internal object ListeningStateBlock : (d_2) -> Unit {
    override fun invoke(state: d_2) {
        // enter action
        state.c(ListeningEnterAction)
        // ListeningTimeout has a handler only in this block; no other state registers one for it.
        state.b(f_2(Event.ListeningTimeout::class.java), ListeningTimeoutTransition(state))
        state.b(f_2(Event.SppConnected::class.java), ListeningSppConnectedTransition(state))
        state.b(f_2(Event.SppDisconnected::class.java), ListeningSppDisconnectedTransition(state))
        state.b(f_2(Event.Disable::class.java), ListeningDisableTransition(state))
        // exit action
        state.d(ListeningExitAction)
    }
}
