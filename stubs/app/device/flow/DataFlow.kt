// Stand-in for a kotlinx.coroutines.flow Flow wrapper under a renamer name: hands collect on to the real flow.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class DataFlow(@JvmField val flow: Flow<*>) : Flow<Any?> by (flow as Flow<Any?>)
