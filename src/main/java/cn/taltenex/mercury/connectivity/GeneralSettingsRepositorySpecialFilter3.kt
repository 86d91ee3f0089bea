/*
 * Wraps a downstream collector and forwards only BleRequest values that are GeneralSettingsRequest
 * instances, dropping every other request type.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

private class GeneralSettingsRepositorySpecialFilter3(
    private val downstream: FlowCollector<BleRequest>
) : FlowCollector<BleRequest> {
    override suspend fun emit(value: BleRequest) {
        if (value is GeneralSettingsRequest) {
            downstream.emit(value)
        }
    }
}
