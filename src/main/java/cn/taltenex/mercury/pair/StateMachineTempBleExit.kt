/*
 * Callback for leaving TempBle that calls pairStateMachine.onExitTempBle with no arguments,
 * whatever the state or triggering event.
 */
package cn.taltenex.mercury.pair

internal class StateMachineTempBleExit(private val pairStateMachine: PairStateMachine) :
    Function2<PairStateMachine.State.TempBle, PairStateMachine.Event, Unit> {
    override fun invoke(
        _currentState: PairStateMachine.State.TempBle,
        _cause: PairStateMachine.Event,
    ) {
        pairStateMachine.onExitTempBle()
    }
}
