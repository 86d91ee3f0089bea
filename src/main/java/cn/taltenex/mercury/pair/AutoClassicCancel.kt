/*
 * Handles Cancel in AutoClassic by passing the current state and Init, with null in place of a
 * side effect.
 */
package cn.taltenex.mercury.pair

internal class AutoClassicCancel(private val state: wc.d_2) : (PairStateMachine.State.AutoClassic, PairStateMachine.Event.Cancel) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.AutoClassic, e: PairStateMachine.Event.Cancel): wc.a_2 {
        return wc.d_2.e(s, PairStateMachine.State.Init, null)
    }
}
