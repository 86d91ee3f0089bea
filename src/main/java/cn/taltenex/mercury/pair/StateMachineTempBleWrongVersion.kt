/*
 * Handles IllegalGlassesVersion while in TempBle by returning to Init and requesting
 * ShowWrongVersionPage as the side effect.
 */
package cn.taltenex.mercury.pair

import com.tinder.StateMachine

internal class StateMachineTempBleWrongVersion(private val builder: StateMachine.GraphBuilder<PairStateMachine.State, PairStateMachine.Event, PairStateMachine.SideEffect>.StateDefinitionBuilder<PairStateMachine.State.TempBle>) :
    Function2<PairStateMachine.State.TempBle, PairStateMachine.Event.IllegalGlassesVersion, StateMachine.Graph.State.TransitionTo<PairStateMachine.State, PairStateMachine.SideEffect>> {
    override fun invoke(
        _currentState: PairStateMachine.State.TempBle,
        it: PairStateMachine.Event.IllegalGlassesVersion,
    ) = with(builder) {
        // Landing in Init runs Init's enter hook from StateMachineInitState, which disposes
        // bluetooth, bond and scan-mode observation and cancels the timeout.
        _currentState.transitionTo(
            PairStateMachine.State.Init,
            PairStateMachine.SideEffect.ShowWrongVersionPage,
        )
    }
}
