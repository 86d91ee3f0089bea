/*
 * Passes through only BleConnectState.Connected values and silently drops every other connection
 * state. A value that is not a BleConnectState makes the cast throw.
 */
package cn.taltenex.mercury.connectivity.ble.server

import cn.taltenex.mercury.connectivity.BleConnectState
import kotlinx.coroutines.flow.FlowCollector

class AdvertisingFilterCollector<T>(
    val unsafeFlow: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = (value as BleConnectState)
        when (state) {
            is BleConnectState.Connected,
                -> unsafeFlow.emit(value)

            else -> {}
        }
    }

}
