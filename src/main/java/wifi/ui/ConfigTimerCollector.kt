package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class ConfigTimerCollector(
    private val viewModel: GlassesWifiFragment,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.wifiViewModel
        val flow = state.configTimer
        val collector = ProgressBarToggleCollector(viewModel, null)
        // Each timer tick cancels the toggle still running for the previous tick.
        FlowBuilders.collectLatest(flow, collector)
    }
}
