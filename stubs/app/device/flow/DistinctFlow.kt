// Stand-in for kotlinx.coroutines.flow.DistinctFlowImpl under a renamer name: the real flow distinctUntilChanged made.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class DistinctFlow(@JvmField val flow: Flow<*>) : Flow<Any?> by (flow as Flow<Any?>)
