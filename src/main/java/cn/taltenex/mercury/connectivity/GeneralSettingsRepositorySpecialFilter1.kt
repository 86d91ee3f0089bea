/*
 * Wraps a downstream collector and forwards each BleRequest only while
 * ConnectivityStore.pairedAddress holds non-blank text.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

private class GeneralSettingsRepositorySpecialFilter1(
    private val downstream: FlowCollector<BleRequest>
) : FlowCollector<BleRequest> {
    // Drops requests while no device is paired.
    override suspend fun emit(value: BleRequest) {
        // An address made only of whitespace also counts as unpaired.
        if (ConnectivityStore.pairedAddress.value.isNotBlank()) {
            downstream.emit(value)
        }
    }
}
