package app.appdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream's events of the owner's package only: each collector is wrapped in a
 * ProgressFilterCollector of the same kind, so kind 0 takes the app market's progress events and
 * any other kind its (package, status) pairs. ModelRefreshJob and ModelUpdateJob build their flows
 * on it.
 */
class ModelFlowMapper(
    private val upstream: Flow<*>,
    private val owner: AppDetailFragment,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).collect(ProgressFilterCollector(collector, owner, kind))
    }
}
