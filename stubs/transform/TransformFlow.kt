// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: TransformFlow(upstream, id).
// Id 5 (the login countdown) is not recoverable from its caller: the values pass through.
package transform

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class TransformFlow(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by (upstream as Flow<Any?>)
