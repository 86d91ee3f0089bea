// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under a renamer name: Be.J0_2 (a real MutableSharedFlow);
// collectTo(flow, collector, continuation) = collect(collector).
package app.device.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

class EventFlow(flow: MutableSharedFlow<Any?>) : Be.J0_2<Any?>(flow), SharedEventFlow {
    companion object {
        @JvmStatic
        fun collectTo(flow: EventFlow, collector: Any, continuation: Continuation<*>): Any? =
            FlowBuilders.collectInto(flow, collector, continuation)
    }
}
