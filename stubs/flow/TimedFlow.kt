// Stand-in for kotlinx.coroutines.flow timeout(duration)'s result under a renamer name: hands collect on to the real flow.
package flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class TimedFlow(@JvmField val flow: Flow<*>) : Flow<Any?> by (flow as Flow<Any?>)
