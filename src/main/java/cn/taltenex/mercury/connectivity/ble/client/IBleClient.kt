package cn.taltenex.mercury.connectivity.ble.client

import Be.F0_2
import Be.U0_2
import android.bluetooth.BluetoothDevice
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import java.util.UUID

/**
 * connect defaults to a null device with autoConnect false. disconnect defaults to closeGatt false
 * with cause Programmatically.
 */
interface IBleClient {
    fun getServiceConnected(): F0_2
    fun getConnectionUpdate(): F0_2
    fun getDeviceConnection(): U0_2

    /**
     * refresh defaults to true.
     */
    fun discoverServices(refresh: Boolean = true)
    suspend fun connect(device: BluetoothDevice? =null,autoConnect: Boolean=false)
    fun sendMessage(message: String): Boolean
    fun sendRawData(serviceUuid: UUID, characteristicUuid: UUID, data: ByteArray): Boolean
    fun disconnect(closeGatt: Boolean=false, cause: ConnectStateMachine.DisconnectedCause=ConnectStateMachine.DisconnectedCause.Programmatically)
}
