/*
 * On each collect, routes upstream through ObserveRequestFilterCollector, so the caller's
 * collector receives only GeneralSettingsRequest values.
 */
package cn.taltenex.mercury.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveRequestFilterFlow(
    private val upstream: Flow<BleRequest>
) : Flow<BleRequest> {
    override suspend fun collect(collector: FlowCollector<BleRequest>) =
        upstream.collect(ObserveRequestFilterCollector(collector))
}
