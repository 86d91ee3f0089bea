/*
 * Request carrying a Bluetooth address; name and type get defaults only when omitted.
 */
package cn.taltenex.mercury.connectivity

data class RealBluetoothAddressRequest(
    val address: String,
    val name: String? = "TalteNex X2",
    val type: String? = "TalteNexX3"
) : BleRequest("ble.request.bluetooth.real_address")
