// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: FlowSource(upstream, id).
// The ids' inlined bodies are not recoverable from the callers; every id hands the upstream's values on unchanged.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class FlowSource(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by (upstream as Flow<Any?>)
