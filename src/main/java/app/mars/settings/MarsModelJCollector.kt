package app.mars.settings

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun marsModelJCollector(owner: SettingsDetailFragment) {
    // A new connect state cancels the update still running for the previous one.
    ConnectStateMachine.stateFlow.collectLatest(ConnectStateCollector2(owner, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class MarsModelJCollector(private val owner: SettingsDetailFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        marsModelJCollector(owner)
    }
}
