/*
 * Wraps an upstream flow so that collecting it yields Boolean "is connected" flags instead of
 * states.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateMachineServerImplProbeMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mapping happens only while collect runs, and each call uses a fresh collector.
        upstream.collect(ConnectStateMachineServerImplProbeMapCollector<Any?>(collector))
    }
}
