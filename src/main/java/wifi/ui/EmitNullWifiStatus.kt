package wifi.ui

import cn.taltenex.mercury.connectivity.MyWifiInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Emits exactly one null item and returns; null stands for no network.
 */
class EmitNullWifiStatus : suspend (FlowCollector<MyWifiInfo?>) -> Unit {
    /** The form its Java callers construct (arity and an unused continuation). */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?)

    override suspend fun invoke(collector: FlowCollector<MyWifiInfo?>) {
        collector.emit(null)
    }
}
