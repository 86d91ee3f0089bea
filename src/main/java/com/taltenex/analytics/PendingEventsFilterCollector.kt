/*
 * Sits between the upstream flow and the real collector for PendingEventsFilter.
 */
package com.taltenex.analytics

import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-empty lists.
class PendingEventsFilterCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a list makes this cast throw and ends the collection.
        val list = value as List<*>
        if (list.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
