/*
 * Forwards entry into ManualClassic to the machine's onEnterManualClassic, which, unlike
 * onEnterAutoClassic, receives neither state nor event.
 */
package cn.taltenex.mercury.pair

internal class ManualClassicEnter(private val machine: PairStateMachine) : (PairStateMachine.State.ManualClassic, PairStateMachine.Event) -> Unit {
    override fun invoke(s: PairStateMachine.State.ManualClassic, e: PairStateMachine.Event) {
        machine.onEnterManualClassic()
    }
}
