/*
 * If l_2.f yields no Device, the client finishes and returns. Otherwise the device is stored again
 * through deviceManager as a copy with bleRole set to 1.
 */
package cn.taltenex.mercury.connectivity.ble.client

import anet.channel.l_2
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.device.data.Device

suspend fun ConnectStateMachineClientImpl.probeDevice() {
    val component = ConnectivityComponent.INSTANCE
    val device = l_2.f(component) as Device?
    if (device == null) {
        finish()
        return
    }
    component.deviceManager.updateDevice(device.copy(bleRole = 1))
}
