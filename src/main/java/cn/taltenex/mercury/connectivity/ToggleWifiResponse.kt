/*
 * Carries one enable flag in a BleResponse tagged "ble.response.wifi.toggle".
 */
package cn.taltenex.mercury.connectivity

data class ToggleWifiResponse(
    val enable: Boolean
): BleResponse("ble.response.wifi.toggle")
