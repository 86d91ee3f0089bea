package app.glass

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * With booleanDelay set, the state flag is emitted 1.5 seconds later.
 */
private suspend fun DelayedFlagEmitter(booleanDelay: Boolean = false) {
    if (booleanDelay) {
        delay(1500L)
    }
    PrompterMessageRouter.commandSharedFlow.emit(true)
}

// The router launches this body under its lambda class name (R8 kept the name, the body is DelayedFlagEmitter).
class `PrompterMessageRouter$stopTransfer$1`(private val booleanDelay: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedFlagEmitter(booleanDelay)
}
