/*
 * Forwards every scan-mode value except 23, unchanged.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScanModeFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                // 23 is BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE
                if ((value as Number).toInt() != 23) {
                    // The original boxed value is emitted, not the Int from toInt().
                    collector.emit(value)
                }
            }
        })
    }
}
