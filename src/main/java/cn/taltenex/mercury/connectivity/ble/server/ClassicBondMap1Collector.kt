/*
 * Forwards each upstream value's a member downstream as a nullable Boolean.
 */
package cn.taltenex.mercury.connectivity.ble.server

import Zd.p_2
import kotlinx.coroutines.flow.FlowCollector

class ClassicBondMap1Collector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<p_2> {
    override suspend fun emit(value: p_2) {
        // Throws ClassCastException if a holds a non-Boolean value.
        collector.emit(value.a as Boolean?)
    }
}
