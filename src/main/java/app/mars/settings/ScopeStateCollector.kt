package app.mars.settings

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

//监听 RomUpdateState 变化：
suspend fun scopeStateCollector(owner: GlassesSettingsFragment) {
    // A newer update state cancels the click handling still running for the old one.
    owner.updateManager.romUpdateState.collectLatest(RomUpdateLambda(owner, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ScopeStateCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scopeStateCollector(owner)
    }
}
