package wifi.ui

import cn.taltenex.mercury.connectivity.WifiConnectStateRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class WifiConnectRequestEmitter(
    private val collector: FlowCollector<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The onStart block its Java callers construct (arity and an unused continuation): emits into the flow's collector. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(FlowCollector {})

    override suspend fun invoke(collector: FlowCollector<Any?>) = WifiConnectRequestEmitter(collector).invoke()

    /**
     * Emits one new request per call and keeps no state between calls.
     */
    public suspend fun invoke() {
        val value = WifiConnectStateRequest("", "")
        collector.emit(value)
    }
}
