package cn.taltenex.mercury.connectivity.ble.server

import Zd.p_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to its wrapped value.
 */
class ClassicBondMap1(
    private val upstream: Flow<p_2>,
) : Flow<Boolean?> {
    /**
     * Each collection starts one upstream collection; every upstream value yields exactly one
     * emission.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ClassicBondMap1Collector(collector))
    }
}
