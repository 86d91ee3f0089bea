package app.glasses.settings

import Be.H_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectMarsSettingsJAction(
    val host: AutoLockSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands every connect state of the state machine to a CollectMarsSettingsJBlock for this host via H_2.j.
        H_2.j(ConnectStateMachine.stateFlow, CollectMarsSettingsJBlock(this.host, null))
    }
}
