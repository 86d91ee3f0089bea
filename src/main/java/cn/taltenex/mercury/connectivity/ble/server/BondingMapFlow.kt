/*
 * A flow of Any? that collects the upstream on each collect call and emits each element's a field
 * through BondingMapCollector.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BondingMapFlow<T>(
    val unsafeTransform: Flow<T>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(BondingMapCollector(collector))
    }

}
