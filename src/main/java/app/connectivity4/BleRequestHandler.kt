package app.connectivity4

import cn.taltenex.mercury.connectivity.BleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BleRequestHandler(private val machine: LocationService) {
    suspend fun invoke(request: BleRequest) {
        // Stops location on the IO dispatcher; the caller suspends until it returns.
        withContext(Dispatchers.IO) {
            (LocationStopAction(machine, null) as suspend (Any?) -> Unit).invoke(this)
        }
    }
}
