/*
 * Ignores the content of each incoming BleConnectState and emits the stored BleRequest instead, so
 * every upstream state becomes that same request.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.BleRequest

internal class TempBleMapCollector(
    private val collector: FlowCollector<BleRequest>,
    private val realAddress: BleRequest,
): FlowCollector<BleConnectState>{
    override suspend fun emit(value: BleConnectState) {
        collector.emit(realAddress)
    }

}
