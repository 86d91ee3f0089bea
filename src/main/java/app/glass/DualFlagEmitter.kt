package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/**
 * The state flag is emitted before the transfer flag, each emit finishing first.
 */
private suspend fun DualFlagEmitter() {
    PrompterMessageRouter.commandSharedFlow.emit(true)
    PrompterMessageRouter.eventSharedFlow.emit(true)
}

// The router launches this body under its lambda class name (R8 kept the name, the body is DualFlagEmitter).
class `PrompterMessageRouter$handleCommand$4`(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DualFlagEmitter()
}
