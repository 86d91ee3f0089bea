/*
 * Collects the activity's WifiSetupViewModel generalStatus flow into a WifiStateCollector through
 * FlowBuilders.collectLatest.
 */
package wifi.ui

import app.device.flow.FlowBuilders
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity
import kotlinx.coroutines.CoroutineScope

class WifiStateCollector2(
    private val activity: WifiActivity,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.viewModel.value
        // The cast throws ClassCastException if viewModel.value is not a WifiSetupViewModel.
        val enabled = (flow as WifiSetupViewModel).generalStatus
        val handler = WifiStateCollector(activity, null)
        FlowBuilders.collectLatest(enabled, handler)
    }
}
