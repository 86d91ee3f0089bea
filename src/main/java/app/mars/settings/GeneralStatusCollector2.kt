package app.mars.settings

import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 收集通用状态变更
suspend fun generalStatusCollector2(owner: GlassesSettingsFragment) {
    owner.viewModel
    // Suspends until the flow completes or this coroutine is cancelled.
    GeneralStatusRepository.generalStatus.collect(Be.i0_2(DeepSuspendSwitchCollector(owner), 1))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GeneralStatusCollector2(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        generalStatusCollector2(owner)
    }
}
