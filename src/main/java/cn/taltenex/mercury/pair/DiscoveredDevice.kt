package cn.taltenex.mercury.pair

import android.bluetooth.BluetoothDevice
import androidx.annotation.Keep
import cn.taltenex.mercury.connectivity.ble.client.usecase.AbsBluetoothDevice
import cn.taltenex.mercury.connectivity.ble.client.usecase.AndroidBluetoothDevice

@Keep
data class DiscoveredDevice constructor(
    val name: String? = "",
    val address: String,
    val bondState: Int = BluetoothDevice.BOND_NONE,
    val rssi: Int = 0,
    val type: String = "TalteNexX2",
    val sn: String = "",
    val bleRole: Int = -1,
    var isSupportCTKD: Boolean = false,
    var bluetoothDevice: BluetoothDevice? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so a subclass instance never equals a
        // DiscoveredDevice.
        if (other?.javaClass != DiscoveredDevice::class.java) {
            return false
        }
        val otherDevice = other as DiscoveredDevice
        // Devices with the same address share the CTKD support flag
        if (this.isSupportCTKD) {
            otherDevice.isSupportCTKD = true
        }
        return this.address == otherDevice.address
    }

    /**
     * Uses only the address, matching equals, so a hash set keeps one entry per address.
     */
    override fun hashCode(): Int {
        return this.address.hashCode()
    }

    override fun toString(): String {
        return "DiscoveredDevice(name=${this.name}, address=${this.address}, bondState=${this.bondState}, rssi=${this.rssi}, type=${this.type}, sn=${this.sn}, bleRole=${this.bleRole}, isSupportCTKD=${this.isSupportCTKD}, bluetoothDevice=${this.bluetoothDevice})"
    }

    /**
     * Builds a new wrapper on every read; null while no platform device is attached.
     */
    val androidBluetoothDevice: AbsBluetoothDevice?
        get() = this.bluetoothDevice?.let { AndroidBluetoothDevice(it) }
}
