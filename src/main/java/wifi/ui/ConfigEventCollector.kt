/*
 * Passes the view model's scanEnabled flow, with a new ScanStateCollector, to
 * FlowBuilders.collectLatest. The continuation parameter is ignored.
 */
package wifi.ui

import app.device.flow.FlowBuilders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfigEventCollector(
    private val viewModel: GlassesWifiFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.viewModel
        FlowBuilders.collectLatest(state.scanEnabled, ScanStateCollector(viewModel, null))
    }
}
