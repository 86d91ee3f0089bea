package app.connectivity4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionChangeHandler(private val machine: LocationService) {
    suspend fun invoke(connected: Boolean) {
        // Only a connect triggers a refresh; a disconnect does nothing here.
        if (connected) {
            withContext(Dispatchers.IO) {
                (LocationRefreshAction(machine, null) as suspend (Any?) -> Unit).invoke(this)
            }
        }
    }
}
