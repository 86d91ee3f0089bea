/*
 * Handles a Bonded event in AutoClassic by passing the current state, Init and a DoOnComplete side
 * effect carrying the event's address.
 */
package cn.taltenex.mercury.pair

internal class AutoClassicBonded(private val state: wc.d_2) : (PairStateMachine.State.AutoClassic, PairStateMachine.Event.Bonded) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.AutoClassic, e: PairStateMachine.Event.Bonded): wc.a_2 {
        return wc.d_2.e(
            s,
            PairStateMachine.State.Init,
            PairStateMachine.SideEffect.DoOnComplete(e.address),
        )
    }
}
