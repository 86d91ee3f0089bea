/*
 * Collects the view model's wifiEnabledState through FlowBuilders.collectLatest into a
 * ProgressBarToggleCollector. This is not the separate wifiEnabled flow. The continuation argument
 * is unused.
 */
package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfigTimerCollector(
    private val viewModel: GlassesWifiFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.viewModel
        val flow = state.wifiEnabledState
        val collector = ProgressBarToggleCollector(viewModel, null)
        FlowBuilders.collectLatest(flow, collector)
    }
}
