/*
 * Callback with the (state, event) shape of TempBle's enter hook. It forwards the entered TempBle
 * state, which carries its pair code, to pairStateMachine.onEnterTempBle.
 */
package cn.taltenex.mercury.pair

internal class StateMachineTempBleEnter(private val pairStateMachine: PairStateMachine) :
    Function2<PairStateMachine.State.TempBle, PairStateMachine.Event, Unit> {
    override fun invoke(
        _currentState: PairStateMachine.State.TempBle,
        _cause: PairStateMachine.Event,
    ) {
        pairStateMachine.onEnterTempBle(_currentState)
    }
}
