// Stand-in for kotlinx.coroutines.flow onStart(action) under a renamer name: the code's action takes the
// FlowCollector (a suspend FlowCollector.() -> Unit), so it runs before the upstream is collected.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class OnEachFlow(upstream: Flow<*>, action: Function2<*, *, *>) :
    Flow<Any?> by (upstream as Flow<Any?>).onStart({ Be.H_2.call(action, this) })
