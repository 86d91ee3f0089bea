// Stand-in for kotlinx.coroutines.flow.CallbackFlowBuilder under a renamer name: the real flow callbackFlow made.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class LocationStatusSource(@JvmField val flow: Flow<*>) : Flow<Any?> by (flow as Flow<Any?>)
