package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/**
 * Two merged bodies. As the flow body BooleanFilterLambda switches to in mode 0 (built from the
 * repository), it emits the devices the server lists as bound to the account, once loaded. As the
 * collector of DeviceConnectionFlowHandler's stages (built from a downstream collector), it hands
 * each value on to that collector.
 */
class CurrentDeviceFilter(
    private val target: Any?,
    private val owner: Any?,
    private val mode: Int,
) : FlowCollector<Any?>, suspend (FlowCollector<Any?>) -> Unit {
    constructor(repository: AccountRepository, completion: Continuation<*>?) : this(repository, null, 2)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll((target as AccountRepository).userInfo.filterNotNull())
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as FlowCollector<Any?>).emit(value)
    }
}
