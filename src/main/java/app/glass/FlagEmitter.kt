package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * Emits true on the state flow at once, with no delay.
 */
private suspend fun FlagEmitter() {
    PrompterMessageRouter.commandSharedFlow.emit(true)
}

// The router launches this body under its lambda class name (R8 kept the name, the body is FlagEmitter).
class `PrompterMessageRouter$handleCommand$2`(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlagEmitter()
}
