package wifi.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Emits exactly one false item and returns without suspending further.
 */
class EmitFalseWifiStatus : suspend (FlowCollector<Boolean>) -> Unit {
    /** The form its Java callers construct (arity and an unused continuation). */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?)

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
