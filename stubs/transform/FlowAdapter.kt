// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: FlowAdapter(upstream, id).
// Id 3 (the wifi toggle) hands the values on: the call site shows no step of its own (take(1) is the FlowSource id 0
// right after it, then the 5 s timeout).
package transform

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class FlowAdapter(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by (upstream as Flow<Any?>)
