package app.glass

import kotlinx.coroutines.delay

/**
 * With booleanDelay set, the state flag is emitted 1.5 seconds later.
 */
private suspend fun DelayedFlagEmitter(booleanDelay: Boolean = false) {
    if (booleanDelay) {
        delay(1500L)
    }
    PrompterMessageRouter.eventSharedFlow.emit(true)
}
