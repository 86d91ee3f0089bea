package app.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * Whatever the upstream emits, forwards the current device downstream.
 */
class DeviceStateCollector(
    private val collector: FlowCollector<Any?>,
    private val manager: DeviceBindingViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * mode is never read; every upstream emission, even a duplicate, re-emits the current device.
     */
    override suspend fun emit(value: Any?) {
        // both modes ignore the incoming value
        collector.emit(manager.deviceManager.currentDevice.value)
    }
}
