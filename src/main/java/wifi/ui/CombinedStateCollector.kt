/*
 * Combines the fragment view model's wifiEnabled and scanResults flows and passes each latest pair
 * to a WifiStateHandler. collect() then suspends until the flows complete or the scope is
 * cancelled.
 */
package wifi.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CombinedStateCollector(
    private val viewModel: GlassesWifiFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val left = viewModel.viewModel
        val right = viewModel.viewModel
        val collector = WifiStateHandler(viewModel, null, 0)
        combine(left.wifiEnabled, right.scanResults, collector as suspend (Any?, Any?) -> Unit).collect()
    }
}
