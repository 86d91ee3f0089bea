/*
 * Configures the TempBle state on a wc.d_2: an enter callback calling onEnterTempBle with the
 * state, eight event handlers passed to b, and an exit callback calling onExitTempBle. Three
 * handlers are inline lambdas with their own targets; the other five are separate classes that all
 * target Init.
 */
package cn.taltenex.mercury.pair

/** [PairStateMachine.State.TempBle] 的状态配置。 */
internal class TempBleStateConfig(private val machine: PairStateMachine) : (wc.d_2) -> Unit {
    override fun invoke(state: wc.d_2) {
        with(state) {
            c { s: PairStateMachine.State.TempBle, _: PairStateMachine.Event -> machine.onEnterTempBle(s) }

            // An illegal glasses version targets Init with ShowWrongVersionPage rather than the
            // ShowFailure used for timeout, bond loss and Bluetooth off.
            b(wc.f_2(PairStateMachine.Event.IllegalGlassesVersion::class.java)) { s: PairStateMachine.State.TempBle, _: PairStateMachine.Event.IllegalGlassesVersion ->
                wc.d_2.e(s, PairStateMachine.State.Init,
                    PairStateMachine.SideEffect.ShowWrongVersionPage)
            }
            // GotRealAddress leads to AutoClassic built from the event's realAddress, the only
            // transition here that carries data into the next state.
            b(wc.f_2(PairStateMachine.Event.GotRealAddress::class.java)) { s: PairStateMachine.State.TempBle, e: PairStateMachine.Event.GotRealAddress ->
                wc.d_2.e(s, PairStateMachine.State.AutoClassic(e.realAddress), null)
            }
            // A manual pairing request targets ManualClassic with no side effect.
            b(wc.f_2(PairStateMachine.Event.ManuallyPair::class.java)) { s: PairStateMachine.State.TempBle, e: PairStateMachine.Event.ManuallyPair ->
                wc.d_2.e(s, PairStateMachine.State.ManualClassic, null)
            }
            b(wc.f_2(PairStateMachine.Event.Bonded::class.java), TempBleBonded(state))
            b(wc.f_2(PairStateMachine.Event.BondNone::class.java), TempBleBondNone(state))
            b(wc.f_2(PairStateMachine.Event.Cancel::class.java), TempBleCancel(state))
            b(wc.f_2(PairStateMachine.Event.StepTimeout::class.java), TempBleStepTimeout(state))
            b(wc.f_2(PairStateMachine.Event.BluetoothOff::class.java), TempBleBluetoothOff(state))

            // The exit callback ignores both its arguments.
            d { _: PairStateMachine.State.TempBle, _: PairStateMachine.Event -> machine.onExitTempBle() }
        }
    }
}
