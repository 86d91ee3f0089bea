/*
 * Observes each transition of the pairing machine. Invalid ones are logged at level 5 and go no
 * further. Valid ones are printed and published to the machine's transition flow, which
 * PairViewModel collects. A DoOnComplete side effect also disposes the machine's scan mode.
 */
package cn.taltenex.mercury.pair

import cn.taltenex.mercury.connectivity.formattedLog
import cn.taltenex.mercury.pair.PairStateMachine.SideEffect
import com.tinder.StateMachine
import statemachine.StateBuilder2
import statemachine.Transition
import statemachine.ValidTransition
import statemachine.InvalidTransition
import utils.LogPrinter

internal class PairStateTransitionLogger(
    private val createState: StateBuilder2,
    private val machine: PairStateMachine
) : (Transition) -> Unit {
    override fun invoke(it: Transition) {
        // Anything that is not a ValidTransition is cast to InvalidTransition here.
        if (it !is ValidTransition) {
            LogPrinter.log(5, LogPrinter.config.getGlobalTag(), (it as InvalidTransition).formattedLog())
            return
        }
        LogPrinter.print(it.formattedLog(createState.javaClass.simpleName))
        machine._transitionStateFlow.value = it as StateMachine.Transition<PairStateMachine.State, PairStateMachine.Event, SideEffect>
        // The flow value is set before the scan mode is disposed.
        if (it.sideEffect is SideEffect.DoOnComplete) {
            machine.disposeScanMode()
        }
    }
}
