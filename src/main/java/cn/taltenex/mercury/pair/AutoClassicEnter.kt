/*
 * Forwards entry into AutoClassic to the machine's onEnterAutoClassic, passing the state and
 * ignoring the triggering event.
 */
package cn.taltenex.mercury.pair

internal class AutoClassicEnter(private val machine: PairStateMachine) : (PairStateMachine.State.AutoClassic, PairStateMachine.Event) -> Unit {
    override fun invoke(s: PairStateMachine.State.AutoClassic, e: PairStateMachine.Event) {
        machine.onEnterAutoClassic(s)
    }
}
