package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream pair to its first value.
 */
class ObserveStateClassicBondMapFlow<T>(
    private val upstream: Flow<Pair<T, *>>,
) : Flow<T> {

    /**
     * Each collect call collects upstream directly, with nothing buffered in between.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ObserveStateClassicBondMapCollector(collector))
    }
}
