// Stand-in for an R8-merged flow operator class of kotlinx.coroutines.flow (no single real class) under an invented
// name: StreamAdapter(upstream, id) is the step its call sites show. Id 3 (QuickSettingsActivity's touch requests,
// already filtered to TouchRequest) is map { it as TouchRequest }; other ids pass values on unchanged.
package state

import cn.taltenex.mercury.connectivity.TouchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class StreamAdapter(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = upstream as Flow<Any?>
        when (id) {
            3 -> flow.map { it as TouchRequest }
            else -> flow
        }.collect(collector)
    }
}
