/*
 * Tests each Int against zero and forwards only zeros; nonzero values are dropped.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilter3Collector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value.toInt() == 0) collector.emit(value)
    }
}
