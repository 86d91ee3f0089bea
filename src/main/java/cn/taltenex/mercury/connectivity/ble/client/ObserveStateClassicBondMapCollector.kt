/*
 * Unwraps each upstream pair, forwarding only its first value downstream and dropping the second.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.FlowCollector

class ObserveStateClassicBondMapCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Pair<T, *>>  {

    override suspend fun emit(value: Pair<T, *>) {
        downstream.emit(value.first)
    }
}
