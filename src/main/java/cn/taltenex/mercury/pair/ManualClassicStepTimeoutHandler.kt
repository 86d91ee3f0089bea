/*
 * Treats a step timeout in ManualClassic the same as Bluetooth going off. The machine goes back to
 * Init with ShowFailure, so the view model shows Failure instead of emitting a reset.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.pair.PairStateMachine.Event
import cn.taltenex.mercury.pair.PairStateMachine.SideEffect
import cn.taltenex.mercury.pair.PairStateMachine.State
import statemachine.StateBuilder
import statemachine.TransitionResult

internal class ManualClassicStepTimeoutHandler(private val state: StateBuilder) :
    (State.ManualClassic, Event.StepTimeout) -> TransitionResult {
    override fun invoke(
        it: State.ManualClassic,
        evt: Event.StepTimeout
    ): TransitionResult {
        return state.transitionTo(it, State.Init, SideEffect.ShowFailure)
    }
}
