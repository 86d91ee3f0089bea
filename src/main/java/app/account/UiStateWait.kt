/*
 * Suspends the caller for two seconds without blocking its thread.
 */
package app.account

import kotlinx.coroutines.delay

internal class UiStateWait {
    suspend fun waitTwoSeconds() {
        delay(timeMillis = 2000)
    }
}
