/*
 * Turns connection changes into location refreshes: only a true value runs LocationRefreshAction
 * on the IO dispatcher, and false is ignored.
 */
package app.connectivity4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ConnectionChangeHandler(private val machine: LocationService) : suspend (Any?) -> Unit {
    constructor(machine: LocationService, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(machine)

    override suspend fun invoke(p1: Any?) = invoke(p1 as Boolean)

    suspend fun invoke(connected: Boolean) {
        if (connected) {
            // Switching to IO keeps the action's work off the caller's dispatcher, and invoke
            // suspends until that work finishes.
            withContext(Dispatchers.IO) {
                (LocationRefreshAction(machine, null) as suspend (Any?) -> Unit).invoke(this)
            }
        }
    }
}
