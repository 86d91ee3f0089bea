package app.account

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Switches the collector to another flow for each emitted flag.
 *   mode==0: emits everything from a flow built by CurrentDeviceFilter
 *   mode==1: emits everything from the login step flow
 */
class BooleanFilterLambda(
    private val repository: AccountRepository,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Boolean) -> Unit {
    /**
     * The flag is never read; mode alone picks the source, and emitAll suspends until that source
     * flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, flag: Boolean) {
        if (mode == 0) {
            collector.emitAll(flow(CurrentDeviceFilter(repository, null)))
        } else {
            val upstream = repository.loginStepFlow
            collector.emitAll(upstream)
        }
    }
}
