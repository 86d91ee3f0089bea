// Stand-in for an R8-merged flow class of kotlinx.coroutines.flow under its minified name (no single real class):
// kind 0 is DataStoreImpl's data map, which collects the upstream states through the app's merged collector
// RequestFilterCollector (kind 8: a Data state gives its value, the others end the flow).
package app.state

import app.connectivity4.RequestFilterCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class t_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as Flow<Any?>).collect(RequestFilterCollector(collector, 8))
            else -> throw IllegalStateException("t_2 kind $kind")
        }
    }
}
