package cn.taltenex.mercury.connectivity.ble.server

import Be.a0_2
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each connection state, switches to the request pipeline's flow and forwards all of it.
 */
suspend fun advertisingFlatMapLatest1(
    collector: FlowCollector<Any?>,
    state: BleConnectState,
) {
    val flow = BleRequestPipeline.observe()
    // Forwards every value of the pipeline flow; emitAll suspends until that flow completes or is
    // cancelled.
    collector.emitAll(a0_2(flow, 0))
}
