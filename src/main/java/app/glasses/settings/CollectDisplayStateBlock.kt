package app.glasses.settings

import Be.H_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while the display page's view is started: the page closes once the glasses leave Connected
 * (CollectSettingsKStateBlock).
 */
class CollectDisplayStateBlock(
    val fragment: GlassesDisplayFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            H_2.j(ConnectStateMachine.stateFlow, CollectSettingsKStateBlock(fragment, null))
        }
    }
}
