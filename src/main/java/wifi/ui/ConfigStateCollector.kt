package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class ConfigStateCollector(
    private val viewModel: GlassesWifiFragment,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.wifiViewModel
        val flow = state.configState
        val collector = ConfigStateHandler(viewModel)
        // A new configState value cancels the handler still running for the previous one.
        FlowBuilders.collectLatest(flow, collector)
    }
}
