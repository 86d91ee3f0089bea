package app.glass

/**
 * The state flag is emitted before the transfer flag, each emit finishing first.
 */
private suspend fun DualFlagEmitter() {
    PrompterMessageRouter.eventSharedFlow.emit(true)
    PrompterMessageRouter.transferringFlow.emit(true)
}
