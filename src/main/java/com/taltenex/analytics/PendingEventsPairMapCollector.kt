/*
 * Downstream side of PendingEventsPairMap. Only the pair's second element is read, and it must be
 * an Iterable of EventEntity.
 */
package com.taltenex.analytics

import com.taltenex.analytics.database.EventEntity
import com.taltenex.analytics.network.Result
import kotlinx.coroutines.flow.FlowCollector

// Pairs each report result with the ids of the events it covered.
class PendingEventsPairMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val pair: Pair<*, *>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Result<*>
        val list = pair.second as Iterable<EventEntity>
        // Sizes the list exactly for collections and starts at 10 otherwise; for example, 3 events
        // give a capacity of 3.
        val collection = ArrayList<Long>(if (list is Collection<*>) list.size else 10)
        for (item in list) {
            collection.add(item.id)
        }
        downstream.emit(Pair(result, collection))
    }
}
