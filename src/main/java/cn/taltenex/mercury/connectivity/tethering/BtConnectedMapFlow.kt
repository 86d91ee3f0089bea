/*
 * Maps each state from an upstream connection-state flow to a Boolean, one output per input, with
 * nothing filtered or buffered.
 */
package cn.taltenex.mercury.connectivity.tethering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.ConnectStateMachine

/**
 * Extends Flow<ConnectStateMachine.State> - emits true when Connected, false otherwise.
 */
class BtConnectedMapFlow(
    private val upstream: Flow<ConnectStateMachine.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Repeated non-Connected states each pass through, so two in a row yield false twice; each
        // collect of this flow collects upstream again.
        upstream.collect { state: ConnectStateMachine.State ->
            collector.emit(state is ConnectStateMachine.State.Connected)
        }
    }
}
