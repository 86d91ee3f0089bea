/*
 * Reacts to connection-state changes from the state machine by running LocationStartAction for the
 * location service on the IO dispatcher.
 */
package app.connectivity4

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ConnectStateObserver(private val machine: LocationService) : suspend (Any?) -> Unit {
    constructor(machine: LocationService, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(machine)

    /**
     * Because of this cast, a non-State argument fails with ClassCastException before any location
     * action starts.
     */
    override suspend fun invoke(p1: Any?) = invoke(p1 as ConnectStateMachine.State)

    suspend fun invoke(state: ConnectStateMachine.State) {
        withContext(Dispatchers.IO) {
            (LocationStartAction(machine, null) as suspend (Any?) -> Unit).invoke(this)
        }
    }
}
