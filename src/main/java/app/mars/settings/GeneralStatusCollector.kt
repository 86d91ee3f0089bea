package app.mars.settings

import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GeneralStatusCollector(private val owner: GlassesSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel
        // A newer general status cancels an unfinished ReleaseRequestHandler run.
        Be.a0_2(Be.a0_2(GeneralStatusRepository.generalStatus, 2), 2)
            .collectLatest(ReleaseRequestHandler(owner))
    }
}
