/*
 * Forwards leaving AutoClassic to the machine's onExitAutoClassic; neither the state nor the
 * triggering event is passed on.
 */
package cn.taltenex.mercury.pair

internal class AutoClassicExit(private val machine: PairStateMachine) : (PairStateMachine.State.AutoClassic, PairStateMachine.Event) -> Unit {
    override fun invoke(s: PairStateMachine.State.AutoClassic, e: PairStateMachine.Event) {
        machine.onExitAutoClassic()
    }
}
