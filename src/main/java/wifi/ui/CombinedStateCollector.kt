package wifi.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CombinedStateCollector(
    private val viewModel: GlassesWifiFragment,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val left = viewModel.wifiViewModel
        val right = viewModel.wifiViewModel
        val collector = WifiStateHandler(viewModel, null, 0)
        // Nothing is emitted until both flows have produced a value; after that, each change
        // re-emits the latest pair.
        combine(left.configState, right.configError, collector as suspend (Any?, Any?) -> Unit).collect()
    }
}
