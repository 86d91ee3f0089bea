/*
 * Wraps a downstream collector and forwards each BleRequest whose device equals
 * ConnectivityStore.pairedAddress.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.FlowCollector

private class GeneralSettingsRepositorySpecialFilter2(
    private val downstream: FlowCollector<BleRequest>
) : FlowCollector<BleRequest> {
    // Keeps only requests coming from the paired device.
    override suspend fun emit(value: BleRequest) {
        // The address is read for each emitted value, so re-pairing takes effect at once.
        if (value.device == ConnectivityStore.pairedAddress.value) {
            downstream.emit(value)
        }
    }
}
