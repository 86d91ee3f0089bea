/*
 * Collects ConnectStateMachine's state flow for the restore guide fragment and hands each state to
 * a ConnectStateCollector.
 */
package app.mars.settings

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SettingsValueObserver(private val stateHolder: RestoreGuideFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Does not return until the flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer connect state cancels an unfinished ConnectStateCollector run.
        ConnectStateMachine.stateFlow.collectLatest(ConnectStateCollector(stateHolder, null) as suspend (Any?) -> Unit)
    }
}
