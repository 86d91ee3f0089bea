/*
 * Handles Cancel in TempBle by passing the current state and Init, with null as the side effect.
 */
package cn.taltenex.mercury.pair

internal class TempBleCancel(private val state: wc.d_2) : (PairStateMachine.State.TempBle, PairStateMachine.Event.Cancel) -> wc.a_2 {
    override fun invoke(s: PairStateMachine.State.TempBle, e: PairStateMachine.Event.Cancel): wc.a_2 {
        return wc.d_2.e(s, PairStateMachine.State.Init, null)
    }
}
