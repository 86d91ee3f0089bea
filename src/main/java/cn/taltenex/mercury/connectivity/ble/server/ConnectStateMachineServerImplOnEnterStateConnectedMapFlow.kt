/*
 * Wraps an upstream flow so that each collection maps its elements to disconnect reasons.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateMachineServerImplOnEnterStateConnectedMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call builds its own mapping collector, so separate collectors share no
        // state.
        upstream.collect(ConnectStateMachineServerImplOnEnterStateConnectedMapCollector<Any?>(collector))
    }
}
