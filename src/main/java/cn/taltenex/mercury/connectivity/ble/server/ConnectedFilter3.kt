/*
 * Wraps an Int flow so collectors receive only zeros; for example, upstream 0, 3, 0 yields 0, 0.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only values equal to zero.
 */
class ConnectedFilter3(
    private val upstream: Flow<Int>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ConnectedFilter3Collector(collector))
    }
}
