/*
 * Reads mainViewModel.value, collects its viewState with collectLatest, and passes each state to a
 * GeneralStatusDeviceNameUpdater for the fragment.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.GlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeMainViewModel(fragment: GlassesFragment) {
    fragment.mainViewModel.value.viewState.collectLatest(GeneralStatusDeviceNameUpdater(fragment, null) as suspend (Any?) -> Unit)
}
