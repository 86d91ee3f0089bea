/*
 * Writes the current local time into a Compose state once a minute until cancelled, with the first
 * update coming a minute after start.
 */
package app.zalvalix.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.time.LocalTime

suspend fun ClockTickUpdater(timeState: MutableState<LocalTime?>) {
    var localTime: LocalTime
    delay(60000)
    while (true) {
        localTime = LocalTime.now()
        timeState.value = localTime
        delay(60000)
    }
}
