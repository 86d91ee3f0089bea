package app.mars.settings

import app.account.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SettingsFlowCollector(private val presenter: ModelLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = presenter.viewModelDelegate.value
        // Runs only inside LifecycleStartedObserver's STARTED window; a newer state cancels an
        // unfinished handler.
        MappedFlow(Be.H_2.m(viewModel.generalSettingsStateFlow, StorageSettingsComparator), 4)
            .collectLatest(SettingsStateHandler(presenter))
    }
}
