/*
 * A flow that, on each collect call, collects the upstream flow through
 * AdvertisingFilterCollector, so collectors receive only Connected states.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdvertisingFilterFlow<T>(
    val unsafeTransform: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        unsafeTransform.collect(AdvertisingFilterCollector(collector))
    }
}
