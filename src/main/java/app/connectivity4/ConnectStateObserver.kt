package app.connectivity4

import cn.taltenex.mercury.connectivity.ConnectStateMachine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectStateObserver(private val machine: LocationService) {
    suspend fun invoke(state: ConnectStateMachine.State) {
        // Runs the start action on the IO dispatcher; the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            (LocationStartAction(machine, null) as suspend (Any?) -> Unit).invoke(this)
        }
    }
}
