// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: DeviceFlow(upstream, n, id).
// The id's inlined body is not recoverable from the caller; the upstream's values are handed on unchanged.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class DeviceFlow(@JvmField val upstream: Flow<*>, @JvmField val count: Int, @JvmField val id: Int) :
    Flow<Any?> by (upstream as Flow<Any?>)
