// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under a renamer name: a collector that drops every value.
package app.device.flow.internal

import kotlinx.coroutines.flow.FlowCollector

object DiscardingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
