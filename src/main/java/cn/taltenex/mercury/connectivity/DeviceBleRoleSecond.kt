/*
 * Stores, through the state machine's device manager, a copy of the constructor's device with
 * bleRole set to 1.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.connectivity.device.data.Device
import ye.x_2

internal class DeviceBleRoleSecond(private val baseDevice: Device) {
    suspend operator fun invoke(scope: x_2) {
        // Fields other than bleRole come from the device captured at construction, not the
        // manager's current device.
        ConnectStateMachine.deviceManager.updateDevice(baseDevice.copy(bleRole = 1))
    }
}
