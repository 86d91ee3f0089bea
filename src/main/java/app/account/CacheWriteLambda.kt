/*
 * Writes each countdown tick's remaining time under its scene before emitting it, so anyone
 * reading cooldownTimes on receipt sees the new value.
 */
package app.account

/**
 * For each TimerState:
 *   cooldownTimes[item.sceneType] = item.timeRemaining
 *   eventFlow.emit(item)
 */
class CacheWriteLambda(private val manager: VerifyCodeManager) : suspend (TimerState) -> Unit {
    override suspend fun invoke(item: TimerState) {
        manager.cooldownTimes[item.sceneType] = item.timeRemaining.toLong()
        manager.eventFlow.emit(item)
    }
}
