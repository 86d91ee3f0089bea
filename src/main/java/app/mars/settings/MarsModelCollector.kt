/*
 * Reacts to connection state changes for the glasses settings fragment, through a wrapper class
 * that callers launch as a coroutine block.
 */
package app.mars.settings

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun marsModelCollector(owner: GlassesSettingsFragment) {
    // collectLatest cancels a handler still running for an older state when a newer one arrives,
    // so only the latest state is applied.
    ConnectStateMachine.stateFlow.collectLatest(ConnectStateLambda(owner, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class MarsModelCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        marsModelCollector(owner)
    }
}
