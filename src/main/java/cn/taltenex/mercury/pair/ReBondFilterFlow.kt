/*
 * Restricts an upstream triple flow to BOND_NONE entries by routing each collect call through a
 * ReBondFilterCollector.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReBondFilterFlow(
    private val upstream: Flow<Triple<*, *, Int>>,
) : Flow<Triple<*, *, Int>> {
    override suspend fun collect(collector: FlowCollector<Triple<*, *, Int>>) {
        upstream.collect(ReBondFilterCollector(collector))
    }

}
