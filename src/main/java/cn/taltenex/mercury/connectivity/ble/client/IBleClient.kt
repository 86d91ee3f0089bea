/*
 * Contract for a BLE client that connects to a device, discovers services and sends data.
 * deviceConnection holds the current connection state, and the shared flows emit service-connected
 * changes and connection updates.
 */
package cn.taltenex.mercury.connectivity.ble.client

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.BleConnectState
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import java.util.UUID

interface IBleClient {
    val serviceConnected: SharedFlow<Boolean>
    val connectionUpdate: SharedFlow<Unit>
    val deviceConnection: StateFlow<BleConnectState>

    fun discoverServices(refresh: Boolean = true)
    suspend fun connect(device: BluetoothDevice? =null,autoConnect: Boolean=false)
    fun sendMessage(message: String): Boolean
    fun sendRawData(serviceUuid: UUID, characteristicUuid: UUID, data: ByteArray): Boolean
    /**
     * By default the GATT stays open and the disconnect is recorded as programmatic.
     */
    fun disconnect(closeGatt: Boolean=false, cause: ConnectStateMachine.DisconnectedCause=ConnectStateMachine.DisconnectedCause.Programmatically)
}
