/*
 * Hands the view model's scanResults flow and a new ScanResultsCollector to
 * FlowBuilders.collectLatest. The continuation argument only fits the constructor shape and is
 * never stored.
 */
package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfigUpdateCollector(
    private val viewModel: GlassesWifiFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.viewModel
        val flow = state.scanResults
        val collector = ScanResultsCollector(viewModel, null)
        FlowBuilders.collectLatest(flow, collector)
    }
}
