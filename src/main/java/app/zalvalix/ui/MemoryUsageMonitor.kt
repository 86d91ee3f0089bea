/*
 * Writes the used heap, in whole megabytes, into a Compose state once a second until cancelled.
 */
package app.zalvalix.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun MemoryUsageMonitor(memoryState: MutableState<Long>) {
    while (true) {
        val runtime = Runtime.getRuntime()
        // Integer division truncates, so 157,286,400 used bytes gives 150.
        val usedMemoryInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1024 / 1024
        memoryState.value = usedMemoryInMB
        delay(1000)
    }
}
