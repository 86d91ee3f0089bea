package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class ConfigUpdateCollector(
    private val viewModel: GlassesWifiFragment,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.wifiViewModel
        val flow = state.configUpdates
        val collector = ScanResultsCollector(viewModel, null)
        // Newer configUpdates values cancel unfinished handling of older ones, so the handler must
        // tolerate cancellation.
        FlowBuilders.collectLatest(flow, collector)
    }
}
