/*
 * Sets the manager's current device to bleRole 0, or finishes the state machine when there is no
 * current device.
 */
package cn.taltenex.mercury.connectivity

import ye.x_2

internal object SelectConnectModeSecond {
    suspend operator fun invoke(scope: x_2) {
        with(ConnectStateMachine) {
            val device = deviceManager.currentDevice.value
            // Finishing here stops the action before any device update is attempted.
            if (device == null) {
                finish()
                return
            }
            deviceManager.updateDevice(device.copy(bleRole = 0))
        }
    }
}
