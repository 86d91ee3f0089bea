package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveRequestFilterCollector(
    private val downstream: FlowCollector<BleRequest>
) : FlowCollector<BleRequest> {
    // Passes on only requests of the observed request type.
    override suspend fun emit(value: BleRequest) {
        // Non-matching requests are dropped without error, so the upstream keeps running.
        if (value is GeneralSettingsRequest) {
            downstream.emit(value)
        }
    }
}
