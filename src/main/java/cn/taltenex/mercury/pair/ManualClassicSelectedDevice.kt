/*
 * Handles SelectedDevice in ManualClassic by passing the held wc.d_2 and the current state to
 * wc.d_2.a, naming no target state.
 */
package cn.taltenex.mercury.pair

internal class ManualClassicSelectedDevice(private val state: wc.d_2) : (PairStateMachine.State.ManualClassic, PairStateMachine.Event.SelectedDevice) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.ManualClassic, e: PairStateMachine.Event.SelectedDevice): wc.a_2 {
        // Stay in the current state.
        return wc.d_2.a(state, s)
    }
}
