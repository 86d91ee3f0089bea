package com.taltenex.analytics

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal class AnalyticsManagerFilteredCollector<T>(private val downstream: FlowCollector<@UnsafeVariance T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be Boolean at runtime; any other value throws ClassCastException.
        if (value as Boolean) {
            downstream.emit(value = value)
        }
    }
}
