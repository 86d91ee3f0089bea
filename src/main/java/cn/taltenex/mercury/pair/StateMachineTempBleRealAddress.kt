/*
 * Handles GotRealAddress while in TempBle by moving to AutoClassic with the address taken from the
 * event, attaching no side effect.
 */
package cn.taltenex.mercury.pair

import com.tinder.StateMachine

internal class StateMachineTempBleRealAddress(private val builder: StateMachine.GraphBuilder<PairStateMachine.State, PairStateMachine.Event, PairStateMachine.SideEffect>.StateDefinitionBuilder<PairStateMachine.State.TempBle>) :
    Function2<PairStateMachine.State.TempBle, PairStateMachine.Event.GotRealAddress, StateMachine.Graph.State.TransitionTo<PairStateMachine.State, PairStateMachine.SideEffect>> {
    override fun invoke(
        _currentState: PairStateMachine.State.TempBle,
        it: PairStateMachine.Event.GotRealAddress,
    ) = with(builder) {
        // Returns a TransitionTo value rather than changing state itself; the state machine that
        // invokes this handler applies it.
        _currentState.transitionTo(
            PairStateMachine.State.AutoClassic(it.realAddress)
        )
    }
}
