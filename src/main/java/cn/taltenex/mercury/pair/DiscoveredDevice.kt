/*
 * Holds one device found by a pairing scan, with defaults for every field except the address.
 * Equality and hashing use only the address, so sets and maps keep one entry per address whatever
 * the name, signal strength or bond state. The masked constructor also falls back to the defaults
 * when type or sn is null, and it always takes the address as given.
 */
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
    /**
     * The flag copy runs one way only: if a has isSupportCTKD true and b false, a.equals(b) sets b
     * to true, but b.equals(a) leaves a false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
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
     * Matches equals by hashing only the address, so two devices with one address land in the same
     * bucket.
     */
    override fun hashCode(): Int {
        return this.address.hashCode()
    }

    override fun toString(): String {
        return "DiscoveredDevice(name=${this.name}, address=${this.address}, bondState=${this.bondState}, rssi=${this.rssi}, type=${this.type}, sn=${this.sn}, bleRole=${this.bleRole}, isSupportCTKD=${this.isSupportCTKD}, bluetoothDevice=${this.bluetoothDevice})"
    }

    /**
     * The call form of the Java scan callbacks: each set bit of mask (1 name, 4 bondState, 8 rssi,
     * 16 type, 32 sn, 64 bleRole, 128 isSupportCTKD, 256 bluetoothDevice) takes that default.
     */
    constructor(
        name: String?, address: String, bondState: Int, rssi: Int, type: String?, sn: String?,
        bleRole: Int, isSupportCTKD: Boolean, bluetoothDevice: BluetoothDevice?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else name,
        address,
        if (mask and 4 != 0) BluetoothDevice.BOND_NONE else bondState,
        if (mask and 8 != 0) 0 else rssi,
        if (mask and 16 != 0 || type == null) "TalteNexX2" else type,
        if (mask and 32 != 0 || sn == null) "" else sn,
        if (mask and 64 != 0) -1 else bleRole,
        if (mask and 128 != 0) false else isSupportCTKD,
        if (mask and 256 != 0) null else bluetoothDevice,
    )

    /**
     * A new wrapper is built on every read, and the value is null when no platform device is set.
     */
    val androidBluetoothDevice: AbsBluetoothDevice?
        get() = this.bluetoothDevice?.let { AndroidBluetoothDevice(it) }
}
