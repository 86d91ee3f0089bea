package app.glasses.settings

import Be.H_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands every connect state of the state machine to a CollectSettingsKStateBlock of the display page. */
class CollectSettingsKStateAction(
    val fragment: GlassesDisplayFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(ConnectStateMachine.stateFlow, CollectSettingsKStateBlock(fragment, null))
    }
}
