package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream values on unless the current device has BLE role 0.
 */
class ObserveStateBleFilterFlow<T>(
    private val upstream: Flow<T?>,
) : Flow<T?> {
    /**
     * Every collect wraps the given collector afresh, so the role check runs per emitted value.
     */
    override suspend fun collect(collector: FlowCollector<T?>) {
        upstream.collect(
            ObserveStateBleFilterCollector(collector)
        )
    }
}
