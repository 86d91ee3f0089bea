// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: OwnedFlow(upstream, owner, id).
// The id's inlined body is not recoverable from the caller; the upstream's values are handed on unchanged.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class OwnedFlow(@JvmField val upstream: Flow<*>, @JvmField val owner: Any?, @JvmField val id: Int) :
    Flow<Any?> by (upstream as Flow<Any?>)
