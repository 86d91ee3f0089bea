package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.FlowCollector

class ObserveBondingMap2<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<T> {

    /**
     * Each value must be a Pair, otherwise the cast throws.
     */
    override suspend fun emit(value: T) {
        // Forwards only the first element of each pair
        downstream.emit((value as Pair<*, *>).first)
    }
}
