/*
 * Bridges a BLE request callback to the location service: each request runs LocationStopAction on
 * the IO dispatcher.
 */
package app.connectivity4

import cn.taltenex.mercury.connectivity.BleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BleRequestHandler(private val machine: LocationService) : suspend (Any?) -> Unit {
    constructor(machine: LocationService, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(machine)

    /**
     * The untyped entry casts to BleRequest, so any other argument throws ClassCastException.
     */
    override suspend fun invoke(p1: Any?) = invoke(p1 as BleRequest)

    suspend fun invoke(request: BleRequest) {
        withContext(Dispatchers.IO) {
            (LocationStopAction(machine, null) as suspend (Any?) -> Unit).invoke(this)
        }
    }
}
