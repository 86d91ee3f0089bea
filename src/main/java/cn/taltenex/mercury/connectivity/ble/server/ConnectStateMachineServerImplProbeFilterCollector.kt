/*
 * Passes upstream values to the downstream collector only when they are true.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector

class ConnectStateMachineServerImplProbeFilterCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // False values are dropped silently, and a non-Boolean value makes the cast throw.
        if ((value as Boolean)) downstream.emit(value)
    }
}
