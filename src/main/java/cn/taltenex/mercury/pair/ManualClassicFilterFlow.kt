/*
 * Filters an upstream flow lazily: each collect call wraps the downstream collector in a new
 * ManualClassicFilterCollector.
 */
package cn.taltenex.mercury.pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import wc.h_2

internal class ManualClassicFilterFlow(
    private val upstream: Flow<h_2<*, *, *>>,
) : Flow<h_2<*, *, *>> {
    override suspend fun collect(collector: FlowCollector<h_2<*, *, *>>) {
        upstream.collect(ManualClassicFilterCollector(collector))
    }
}
