/*
 * Wraps an upstream flow so that each collection receives only true values through the filtering
 * collector.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateMachineServerImplProbeFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Nothing is filtered until collect runs, and each call wraps the given collector anew.
        upstream.collect(ConnectStateMachineServerImplProbeFilterCollector<Any?>(collector))
    }
}
