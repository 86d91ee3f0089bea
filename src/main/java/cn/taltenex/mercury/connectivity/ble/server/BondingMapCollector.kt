/*
 * Replaces each incoming value, cast to Zd.p_2, with its a field. The cast to T is unchecked.
 */
package cn.taltenex.mercury.connectivity.ble.server

import kotlinx.coroutines.flow.FlowCollector

class BondingMapCollector<T>(
    val unsafeFlow: FlowCollector<T>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val v = ((value as Zd.p_2).a)
        unsafeFlow.emit(v as T)
    }
}
