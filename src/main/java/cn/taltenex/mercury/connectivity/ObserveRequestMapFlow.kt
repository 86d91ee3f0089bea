/*
 * On each collect, wraps the caller's collector in ObserveRequestMapCollector, turning upstream
 * requests into T through mapTo, and non-GeneralSettingsRequest values throw.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveRequestMapFlow<T : Any>(
    private val upstream: Flow<BleRequest>,
    private val mapTo: (GeneralSettingsRequest) -> T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(ObserveRequestMapCollector(collector, mapTo))
}
