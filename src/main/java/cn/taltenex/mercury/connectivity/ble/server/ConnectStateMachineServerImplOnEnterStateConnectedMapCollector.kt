/*
 * Forwards the reason of each upstream value, which must be a BleConnectState.Disconnected, to the
 * downstream collector.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.BleConnectState

class ConnectStateMachineServerImplOnEnterStateConnectedMapCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value fails the cast and throws, so the error ends the collection instead of
        // being skipped.
        downstream.emit((value as BleConnectState.Disconnected).reason)
    }
}
