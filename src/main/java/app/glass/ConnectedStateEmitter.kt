package app.glass

/**
 * Emits true on the state flow, the same signal FlagEmitter sends.
 */
private suspend fun ConnectedStateEmitter() {
    PrompterMessageRouter.eventSharedFlow.emit(true)
}
