/*
 * Forwards each upstream value unless l_2.f returns a Device whose bleRole is 0. The lookup is
 * repeated on every emit, and a null result lets the value through.
 */
package cn.taltenex.mercury.connectivity.ble.client

import anet.channel.l_2
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.device.data.Device
import kotlinx.coroutines.flow.FlowCollector

class ObserveStateBleFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val device = l_2.f(ConnectivityComponent.INSTANCE) as Device?
        // Drop values while the current device has BLE role 0
        if (device != null && device.bleRole == 0) {
            return
        }
        downstream.emit(value)
    }
}
