/*
 * Wraps a flow of transitions so that collecting it collects the upstream through
 * ConnectStateMachineSpecialMapCollector, which turns each transition into a connection state.
 */
package cn.taltenex.mercury.connectivity.ble.client

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import statemachine.ValidTransition

class ConnectStateMachineSpecialMapFlow(
    private val upstream: Flow<ValidTransition>
) : Flow<ConnectStateMachine.State?> {

    override suspend fun collect(collector: FlowCollector<ConnectStateMachine.State?>) {
        upstream.collect(ConnectStateMachineSpecialMapCollector(collector))
    }
}
