/*
 * Hands the view model's connectedWifi flow and a new ConnectedWifiCollector to
 * FlowBuilders.collectLatest. The continuation argument only fits the constructor shape and is
 * never stored.
 */
package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfigErrorCollector(
    private val viewModel: GlassesWifiFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.viewModel
        val flow = state.connectedWifi
        val collector = ConnectedWifiCollector(viewModel, null)
        FlowBuilders.collectLatest(flow, collector)
    }
}
