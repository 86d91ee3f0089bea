/*
 * Feeds storage usage to the storage info fragment. It passes the general settings state through
 * Be.H_2.m with StorageSettingsComparator, maps each value to a (storageUsed, storageTotal) pair
 * and hands the pair to a StorageProgressUpdater.
 */
package app.mars.settings

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import kotlinx.coroutines.flow.map
import values.Pair2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SettingsFlowCollector(private val presenter: StorageInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = presenter.viewModelDelegate.value as MarsSettingsViewModel
        Be.H_2.m(viewModel.generalSettingsStateFlow, StorageSettingsComparator.INSTANCE)
            .map { Pair2((it as GeneralSettingsRequest.GeneralSettings).storageUsed, it.storageTotal) }
            .collectLatest(StorageProgressUpdater(presenter, null) as suspend (Any?) -> Unit)
    }
}
