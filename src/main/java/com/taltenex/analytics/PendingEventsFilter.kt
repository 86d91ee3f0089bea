/*
 * Flow wrapper that removes empty list emissions by routing upstream values through
 * PendingEventsFilterCollector.
 */
package com.taltenex.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingEventsFilter(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PendingEventsFilterCollector(collector))
    }
}
