/*
 * Passes a Device to the view model's device manager from within a coroutine. The wrapper class
 * holds the model and the device so the update can be launched.
 */
package app.mars.glasses

import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateDevice(model: MarsGlassesViewModel, device: Device) {
    model.deviceManager.updateDevice(device)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class DeviceUpdateCoroutine(private val model: MarsGlassesViewModel, private val device: Device, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the update runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        updateDevice(model, device)
    }
}
