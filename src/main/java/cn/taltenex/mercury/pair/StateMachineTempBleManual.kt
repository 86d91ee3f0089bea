/*
 * Handles ManuallyPair while in TempBle by building a transition to ManualClassic with no side
 * effect.
 */
package cn.taltenex.mercury.pair

import com.tinder.StateMachine

internal class StateMachineTempBleManual(private val builder: StateMachine.GraphBuilder<PairStateMachine.State, PairStateMachine.Event, PairStateMachine.SideEffect>.StateDefinitionBuilder<PairStateMachine.State.TempBle>) :
    Function2<PairStateMachine.State.TempBle, PairStateMachine.Event.ManuallyPair, StateMachine.Graph.State.TransitionTo<PairStateMachine.State, PairStateMachine.SideEffect>> {
    override fun invoke(
        _currentState: PairStateMachine.State.TempBle,
        it: PairStateMachine.Event.ManuallyPair,
    ) = with(builder) {
        // transitionTo is a member extension of StateDefinitionBuilder, so it can only be called
        // inside with(builder); the result is a TransitionTo value.
        _currentState.transitionTo(
            PairStateMachine.State.ManualClassic
        )
    }
}
