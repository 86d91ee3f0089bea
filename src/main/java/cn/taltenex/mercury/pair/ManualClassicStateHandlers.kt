package cn.taltenex.mercury.pair

import cn.taltenex.mercury.pair.PairStateMachine.Event
import cn.taltenex.mercury.pair.PairStateMachine.State
import statemachine.StateBuilder
import statemachine.TransitionResult
import wc.d_2

/*
 * The ManualClassic state's actions in the StateBuilder form that ManualClassicStateConfig
 * registers. Each one hands on to the matching ManualClassic* action, so both forms make the same
 * transitions and side effects.
 */

/** Entering ManualClassic: the same as [ManualClassicEnter]. */
internal class ManualClassicEnterHandler(private val machine: PairStateMachine) :
    (State.ManualClassic, Event) -> Unit {
    override fun invoke(s: State.ManualClassic, e: Event) {
        ManualClassicEnter(machine).invoke(s, e)
    }
}

/** A selected device keeps ManualClassic: the same as [ManualClassicSelectedDevice]. */
internal class SelectedDeviceHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.SelectedDevice) -> TransitionResult {
    override fun invoke(s: State.ManualClassic, e: Event.SelectedDevice): TransitionResult =
        ManualClassicSelectedDevice(d_2(state.builder)).invoke(s, e).a
}

/** Bonded: Init with DoOnComplete, as [ManualClassicBonded]. */
internal class BondedHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.Bonded) -> TransitionResult {
    override fun invoke(s: State.ManualClassic, e: Event.Bonded): TransitionResult =
        ManualClassicBonded(d_2(state.builder)).invoke(s, e).a
}

/** BondNone: Init with ShowFailure, as [ManualClassicBondNone]. */
internal class BondNoneHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.BondNone) -> TransitionResult {
    override fun invoke(s: State.ManualClassic, e: Event.BondNone): TransitionResult =
        ManualClassicBondNone(d_2(state.builder)).invoke(s, e).a
}

/** Cancel: Init with no side effect, as [ManualClassicCancel]. */
internal class CancelHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.Cancel) -> TransitionResult {
    override fun invoke(s: State.ManualClassic, e: Event.Cancel): TransitionResult =
        ManualClassicCancel(d_2(state.builder)).invoke(s, e).a
}
