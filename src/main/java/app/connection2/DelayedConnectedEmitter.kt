/*
 * Waits 15 seconds, then emits true once; if it is cancelled during the wait, nothing is emitted.
 */
package app.connection2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedConnectedEmitter(private val collector: FlowCollector<Boolean>) {

    suspend fun run() {
        delay(15000L)
        collector.emit(true)
    }
}
