/*
 * Builds one constraint flow per holder entry that matches the relay, reduces their latest states
 * to a single value, drops repeats, and collects the result into a BranchCollector that reports to
 * the sink.
 */
package device.flow

import app.constraints.ConstraintFlow
import app.device.flow.BranchCollector
import app.device.flow.FlowBuilders
import app.relay.RelayClient
import app.stats.ContinuationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combineTransform

class DeviceFilterCollector(
    private val holder: ContinuationHolder,
    private val relay: RelayClient,
    private val sink: ConstraintsCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only entries whose matchesSpec accepts the relay contribute a flow, so the rest never
        // affect the combined state.
        val filtered = holder.entries.filter { entry ->
            entry.matchesSpec(relay)
        }

        val flows = filtered.map { entry ->
            val spec = ConstraintFlow(entry)
            FlowBuilders.flow(spec) as kotlinx.coroutines.flow.Flow<ConstraintState>
        }

        // Reduces the latest values of all matching entries to the first non-default state.
        val emitter = PrivacyStateEmitter()
        // distinctUntilChanged means the BranchCollector sees a value only when the reduced state
        // changes, not on every upstream emission.
        val combined = FlowBuilders.distinctUntilChanged(
            combineTransform(flows) { values -> emitter.emitFirstOrDefault(this, values) }
        )
        combined.collect(BranchCollector(sink, relay, 3))
    }
}
