package app.connection2

import cn.taltenex.mercury.main.MainViewModel
import kotlinx.coroutines.delay

/**
 * Emits [PollEvent] to the view model's events, then waits one second.
 */
class PollingEmitTask(private val model: MainViewModel) {
    suspend operator fun invoke(value: Boolean) {
        model.events2.emit(PollEvent)
        // Looping callers thus emit at most one event per second.
        delay(1000L)
    }
}
