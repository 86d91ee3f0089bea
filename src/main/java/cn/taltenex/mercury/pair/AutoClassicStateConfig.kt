/*
 * Wires the AutoClassic callbacks onto a wc.d_2: the enter callback through c, five event handlers
 * through b, and the exit callback through d.
 */
package cn.taltenex.mercury.pair

/** [PairStateMachine.State.AutoClassic] 的状态配置。 */
internal class AutoClassicStateConfig(private val machine: PairStateMachine) : (wc.d_2) -> Unit {
    override fun invoke(state: wc.d_2) {
        with(state) {
            c(AutoClassicEnter(machine))

            // Each event class is wrapped in wc.f_2 and paired with a handler built from the same
            // wc.d_2; all five handlers target Init.
            b(wc.f_2(PairStateMachine.Event.Bonded::class.java), AutoClassicBonded(state))
            b(wc.f_2(PairStateMachine.Event.BondNone::class.java), AutoClassicBondNone(state))
            b(wc.f_2(PairStateMachine.Event.Cancel::class.java), AutoClassicCancel(state))
            b(wc.f_2(PairStateMachine.Event.StepTimeout::class.java), AutoClassicStepTimeout(state))
            b(wc.f_2(PairStateMachine.Event.BluetoothOff::class.java), AutoClassicBluetoothOff(state))

            d(AutoClassicExit(machine))
        }
    }
}
