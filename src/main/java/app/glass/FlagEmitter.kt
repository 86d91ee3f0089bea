package app.glass

/**
 * Emits true on the state flow at once, with no delay.
 */
private suspend fun FlagEmitter() {
    PrompterMessageRouter.eventSharedFlow.emit(true)
}
