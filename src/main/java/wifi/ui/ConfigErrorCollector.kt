package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class ConfigErrorCollector(
    private val viewModel: GlassesWifiFragment,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.wifiViewModel
        val flow = state.configError
        val collector = ConfigErrorHandler(viewModel)
        // A new configError value cancels the handler still running for the previous one.
        FlowBuilders.collectLatest(flow, collector)
    }
}
