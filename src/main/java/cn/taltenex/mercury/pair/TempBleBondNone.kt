/*
 * Handles a BondNone event in TempBle by returning wc.d_2.e applied to the current state, Init and
 * ShowFailure.
 */
package cn.taltenex.mercury.pair

internal class TempBleBondNone(private val state: wc.d_2) : (PairStateMachine.State.TempBle, PairStateMachine.Event.BondNone) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.TempBle, e: PairStateMachine.Event.BondNone): wc.a_2 {
        return wc.d_2.e(
            s,
            PairStateMachine.State.Init,
            PairStateMachine.SideEffect.ShowFailure,
        )
    }
}
