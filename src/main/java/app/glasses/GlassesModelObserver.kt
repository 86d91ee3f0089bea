/*
 * Collects the view model's pollingFlowA with collectLatest and passes each value to a
 * DeviceNameCollector bound to the fragment.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.GlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeGlassesModel(fragment: GlassesFragment) {
    Be.a0_2(fragment.viewModel.pollingFlowA, 2).collectLatest(DeviceNameCollector(fragment, null) as suspend (Any?) -> Unit)
}
