/*
 * Tracks the current device and resets update states when it changes to a device with a different
 * address.
 */
package app.fota

import cn.taltenex.mercury.connectivity.ConnectivityComponent
import kotlinx.coroutines.flow.collectLatest
import zf.d_2

internal suspend fun UpdateManager.observeCurrentDevice() {
    ConnectivityComponent.INSTANCE.deviceManager.currentDevice.collectLatest { device ->
        d_2.a.a("currentDevice = $device")
        device?.let {
            // Null devices are ignored, and the first non-null device is stored without a reset
            // because there is no earlier device.
            if (device.address != this.device?.address && this.device != null) {
                d_2.a.a("removeLastPush: ${this.device?.address}   ${this.device?.name}")
                resetStates()
            }
            this.device = it
        }
    }
}
