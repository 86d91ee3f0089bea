/*
 * Passes a value on only when it is the Boolean true and drops false.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateBleFilter2<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
