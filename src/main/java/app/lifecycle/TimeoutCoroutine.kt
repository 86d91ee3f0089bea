/*
 * Calls A_2.i with timeoutMillis, then throws a TimeoutException naming that delay, so run never
 * returns normally.
 */
package app.lifecycle

import Be.FlowCollector
import ye.A_2
import java.util.concurrent.TimeoutException

class TimeoutCoroutine(private val timeoutMillis: Long) {
    suspend fun run(collector: FlowCollector) {
        A_2.i(timeoutMillis)
        throw TimeoutException("The source did not signal an event for $timeoutMillis ms and has been terminated.")
    }
}
