/*
 * Handles ListeningTimeout, which onEnterListeningTimeout sends after 30 seconds. It passes
 * State.Idle and a null side effect to d_2.e, the same as SppDisconnected here.
 */
package cn.taltenex.mercury.connectivity.tethering

import cn.taltenex.mercury.connectivity.tethering.TetheringManager.Event
import cn.taltenex.mercury.connectivity.tethering.TetheringManager.State
import wc.a_2
import wc.d_2

internal class ListeningTimeoutTransition(private val builder: d_2) :
    (State.Listening, Event.ListeningTimeout) -> a_2 {
    override fun invoke(
        state: State.Listening,
        event: Event.ListeningTimeout
    ): a_2 = d_2.e(state, State.Idle, null)
}
