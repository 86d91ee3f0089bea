/*
 * Sends an SSID with a free-form state string as a BLE request keyed
 * "ble.request.wifi.connect_state".
 */
package cn.taltenex.mercury.connectivity

data class WifiConnectStateRequest(
    val ssid: String,
    val state: String
) : BleRequest("ble.request.wifi.connect_state")
