/*
 * Flow wrapper that turns each upstream report result into a pair with the event ids taken from
 * the given pair.
 */
package com.taltenex.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingEventsPairMap(
    private val upstream: Flow<Any?>,
    private val pair: Pair<*, *>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PendingEventsPairMapCollector(collector, pair))
    }
}
