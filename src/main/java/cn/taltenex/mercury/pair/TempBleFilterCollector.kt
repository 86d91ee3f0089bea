/*
 * Lets only BleConnectState.Disconnected values reach the wrapped collector; every other
 * connection state is discarded without any signal.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.BleConnectState

internal class TempBleFilterCollector(
    private val collector: FlowCollector<BleConnectState>,
) : FlowCollector<BleConnectState> {

    override suspend fun emit(value: BleConnectState) {
        if (value is BleConnectState.Disconnected) {
            collector.emit(value)
        }
    }

}
