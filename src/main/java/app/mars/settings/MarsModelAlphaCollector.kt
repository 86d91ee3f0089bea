package app.mars.settings

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun marsModelAlphaCollector(owner: GlassesSettingsFragment) {
    // A newer index cancels the page update still running for the previous one.
    owner.viewModel.durationIndexFlow.collectLatest(PageIndexUpdater(owner, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class MarsModelAlphaCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        marsModelAlphaCollector(owner)
    }
}
