/*
 * Casts each BleRequest to GeneralSettingsRequest, maps it with mapTo and emits the result, while
 * any other type throws ClassCastException.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveRequestMapCollector<T : Any>(
    private val downstream: FlowCollector<T>,
    private val mapTo: (GeneralSettingsRequest) -> T
) : FlowCollector<BleRequest> {
    override suspend fun emit(value: BleRequest) {
        downstream.emit(mapTo(value as GeneralSettingsRequest))
    }
}
