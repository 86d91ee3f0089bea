/*
 * Checks the BLE role of the Device cast from l_2.f. A role of 1 is only logged as server. Any
 * other value is replaced by -1 through the device manager. For example, role 0 becomes -1, and a
 * role already at -1 is written again as -1.
 */
package app.fota

import anet.channel.l_2
import app.camera.StringUtils
import timber.log.Timber
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.CoroutineScope

class RoleCheckCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("try to BLE_ROLE")
        val component = ConnectivityComponent.INSTANCE
        val currentDevice = l_2.f(component) as Device?
        if (currentDevice != null) {
            val roleValue = currentDevice.bleRole
            if (roleValue != 1) {
                // 更新BleRole的值
                val deviceManager = component.deviceManager
                deviceManager.updateDevice(currentDevice.copy(bleRole = -1))
            } else {
                Timber.d(StringUtils.concat(currentDevice.name, " role is server"))
            }
        }
    }
}
