// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under a renamer name: the real SharedFlow;
// collectWith(flow, collector, continuation) = collect(collector).
package app.device.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

interface SharedEventFlow : SharedFlow<Any?> {
    companion object {
        @JvmStatic
        fun collectWith(flow: SharedEventFlow, collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
            FlowBuilders.collectInto(flow, collector, continuation)
    }
}
