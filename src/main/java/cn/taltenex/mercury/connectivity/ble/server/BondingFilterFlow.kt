/*
 * A flow that collects its upstream again on every collect call and passes on only the devices
 * that BondingFilterCollector lets through.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BondingFilterFlow<T>(
    val unsafeTransform: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        unsafeTransform.collect(BondingFilterCollector(collector))
    }


}
