/*
 * Collects GeneralStatusRepository.generalStatus, wrapped twice by Be.a0_2, and passes each value
 * to a GeneralStatusUpdateHandler for the settings fragment.
 */
package app.mars.settings

import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class GeneralStatusCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel
        // collectLatest cancels an unfinished handler run when a newer status arrives.
        Be.a0_2(Be.a0_2(GeneralStatusRepository.generalStatus, 2), 2)
            .collectLatest(GeneralStatusUpdateHandler(owner, null) as suspend (Any?) -> Unit)
    }
}
