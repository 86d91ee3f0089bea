package app.mars.glasses

import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel

/**
 * Suspending wrapper so the device update can run inside a coroutine.
 */
internal suspend fun updateDevice(model: MarsGlassesViewModel, device: Device) {
    model.deviceManager.updateDevice(device)
}
