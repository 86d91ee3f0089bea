/*
 * Pushes a once-per-second countdown, tagged with the fixed scene type, into a caller's flow
 * collector.
 */
package app.account

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownFlow(
    private val sceneType: Int,
) {
    // 从 60 秒开始每秒倒数一次
    suspend fun overflow(collector: FlowCollector<TimerState>){
        // Emits 60 down to 1; zero is never emitted.
        for (i in 60L downTo 1L) {
            collector.emit(TimerState(sceneType, i))
            delay(timeMillis = 1000)
        }
    }
}
