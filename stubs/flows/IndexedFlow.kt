// Stand-in for an R8-merged kotlinx.coroutines.flow operator class under a renamer name: IndexedFlow(upstream, id).
// Ids 1 and 2 (the login screen's message events) hand the values on to their consumers.
package flows

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class IndexedFlow(@JvmField val upstream: Flow<*>, @JvmField val id: Int) : Flow<Any?> by (upstream as Flow<Any?>)
