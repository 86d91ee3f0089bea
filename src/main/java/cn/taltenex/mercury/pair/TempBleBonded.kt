/*
 * Handles a Bonded event in TempBle by passing the current state, Init and a DoOnComplete side
 * effect carrying the event's address.
 */
package cn.taltenex.mercury.pair

internal class TempBleBonded(private val state: wc.d_2) : (PairStateMachine.State.TempBle, PairStateMachine.Event.Bonded) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.TempBle, e: PairStateMachine.Event.Bonded): wc.a_2 {
        return wc.d_2.e(
            s,
            PairStateMachine.State.Init,
            PairStateMachine.SideEffect.DoOnComplete(e.address),
        )
    }
}
