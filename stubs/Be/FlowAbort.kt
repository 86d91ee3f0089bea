@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("FlowAbort")

// Stand-in for kotlinx.coroutines' private take() step emitAbort (R8 kept it as a static of the merged collector):
// the last value is emitted, then the flow is aborted with the ownership marker of the take operator that catches it.
package Be

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

suspend fun emitAbort(collector: FlowCollector<Any?>, value: Any?, ownershipMarker: Any?) {
    collector.emit(value)
    throw AbortFlowException(ownershipMarker!!)
}
