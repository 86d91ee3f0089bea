/*
 * Models the BLE connection as a closed set of states, so a when over BleConnectState can cover
 * every case without an else branch.
 */
package cn.taltenex.mercury.connectivity

import android.bluetooth.BluetoothDevice

/**
 * BLE Connect State
 *
 */
sealed class BleConnectState {
    object ActiveScan : BleConnectState()

    object PairRequired : BleConnectState()

    /**
     * The device may be null, and the reason is DISCONNECT_DEFAULT unless a caller passes another
     * code.
     */
    data class Disconnected(
            val device: BluetoothDevice?,
            val reason: Int = DISCONNECT_DEFAULT,
    ) : BleConnectState() {
        companion object {
            const val DISCONNECT_DEFAULT = 0
            const val DISCONNECT_BLUETOOTH_OFF = 1

        }
    }

    /**
     * Plain class, so two Connected values holding the same device still compare unequal.
     */
    class Connected(val device: BluetoothDevice) : BleConnectState()

    class Connecting(val device: BluetoothDevice) : BleConnectState()

    data class DeviceFound(val bluetoothDevice: BluetoothDevice) : BleConnectState()

    data class Error(val message: String) : BleConnectState()

    data object ReadyToCommunication : BleConnectState()
}
