/*
 * Handles a StepTimeout event in AutoClassic by returning wc.d_2.e applied to the current state,
 * Init and ShowFailure.
 */
package cn.taltenex.mercury.pair

internal class AutoClassicStepTimeout(private val state: wc.d_2) : (PairStateMachine.State.AutoClassic, PairStateMachine.Event.StepTimeout) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.AutoClassic, e: PairStateMachine.Event.StepTimeout): wc.a_2 {
        return wc.d_2.e(
            s,
            PairStateMachine.State.Init,
            PairStateMachine.SideEffect.ShowFailure,
        )
    }
}
