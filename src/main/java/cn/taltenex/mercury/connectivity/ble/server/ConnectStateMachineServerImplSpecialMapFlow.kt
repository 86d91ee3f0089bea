/*
 * Wraps an upstream flow of h_2 values so that collecting it emits public connect states.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateMachineServerImplSpecialMapFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The mapping collector is created per collect call and wraps the caller's collector.
        upstream.collect(ConnectStateMachineServerImplSpecialMapCollector<Any?>(collector))
    }
}
