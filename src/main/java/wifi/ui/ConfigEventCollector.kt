package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class ConfigEventCollector(
    private val viewModel: GlassesWifiFragment,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.wifiViewModel
        // Handling of an event is cancelled when a newer event arrives.
        FlowBuilders.collectLatest(state.configEvents, ScanStateCollector(viewModel, null))
    }
}
