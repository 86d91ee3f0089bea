/*
 * Collects the process-wide ConnectStateMachine.stateFlow and hands each connection state to a
 * ToolbarStateUpdater for the fragment.
 */
package app.mars.settings

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the settings view model's device flow into the fragment. */
internal class CollectSettingsStateJob(private val fragment: SettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an update still running when a newer state arrives, and this call
        // suspends until the caller's scope is cancelled.
        ConnectStateMachine.stateFlow.collectLatest(ToolbarStateUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
