/*
 * Forwards each valid transition's target state downstream as a TransferStateMachine.State.
 */
package cn.taltenex.mercury.gallery.transfer

import kotlinx.coroutines.flow.FlowCollector
import statemachine.ValidTransition

internal class TransferStateMachineSpecialMap1Collector(private val downstream: FlowCollector<TransferStateMachine.State>) : FlowCollector<ValidTransition> {
    override suspend fun emit(value: ValidTransition) {
        // A target of any other state type makes this cast throw ClassCastException.
        return downstream.emit(value.toState as TransferStateMachine.State)
    }
}
