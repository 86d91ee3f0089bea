/*
 * Wraps an upstream flow so that each collect call starts the upstream anew, through the filtering
 * collector that passes on only values that cast to true.
 */
package com.taltenex.analytics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsManagerFilteredFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<@UnsafeVariance T>) {
        return upstream.collect(AnalyticsManagerFilteredCollector(collector))
    }
}
