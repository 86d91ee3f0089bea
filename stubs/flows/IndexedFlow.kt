// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: IndexedFlow(upstream, id).
// Ids 1 and 2 (the login screen's message events) hand the values on: both consumers (StateLambda 7,
// LoginTypeEventHandler) are missing and the event type is untyped, so the step is not visible.
package flows

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class IndexedFlow(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by (upstream as Flow<Any?>)
