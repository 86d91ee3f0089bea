package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Emits true on the state flow, the same signal FlagEmitter sends.
 */
private suspend fun ConnectedStateEmitter() {
    PrompterMessageRouter.commandSharedFlow.emit(true)
}

// The router launches this body under its lambda class name (R8 kept the name, the body is ConnectedStateEmitter).
class `PrompterMessageRouter$handleCommand$3`(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConnectedStateEmitter()
}
