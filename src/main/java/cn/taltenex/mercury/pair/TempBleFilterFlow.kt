/*
 * Yields only the Disconnected states of an upstream BLE state flow, using a fresh
 * TempBleFilterCollector for each collect call.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.BleConnectState

internal class TempBleFilterFlow(
    private val upstream: Flow<BleConnectState>
) : Flow<BleConnectState> {

    override suspend fun collect(collector: FlowCollector<BleConnectState>) {
        upstream.collect(TempBleFilterCollector(collector))
    }

}
