/*
 * Replaces every upstream BleConnectState with the single BleRequest given at construction, so the
 * output emits exactly as often as the upstream does.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.BleRequest

internal class TempBleMapFlow(
    private val upstream: Flow<BleConnectState>,
    private val realAddress: BleRequest,
) :Flow<BleRequest>{
    override suspend fun collect(collector: FlowCollector<BleRequest>) {
        upstream.collect(TempBleMapCollector(collector, realAddress))
    }

}
