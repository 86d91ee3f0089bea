package app.glasses

import cn.taltenex.mercury.main.glasses.GlassesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched while the connect state machine is between Connected and Idle: unless a new state
 * cancels it first, the page shows the not-connected state after one second.
 */
class ReconnectBlock(
    val viewModel: GlassesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        viewModel.mutableUiState.j(null, IdleState.INSTANCE)
    }
}
