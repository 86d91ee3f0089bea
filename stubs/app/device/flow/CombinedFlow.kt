// Stand-in for kotlinx.coroutines.flow flows under a renamer name: debounce's result, and CombinedFlow(a, b, transform)
// = combine(a, b, transform), handed on to the real operators.
package app.device.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class CombinedFlow(@JvmField val flow: Flow<*>) : Flow<Any?> by (flow as Flow<Any?>) {
    constructor(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) : this(Be.y0_2(first, second, transform))
}
