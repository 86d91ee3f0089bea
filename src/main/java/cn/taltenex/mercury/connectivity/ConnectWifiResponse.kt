/*
 * Wraps a Wi-Fi entry and nullable password under a fixed BLE response tag.
 */
package cn.taltenex.mercury.connectivity

data class ConnectWifiResponse(val wifi: MyWifiInfo, val password: String?) :
    BleResponse("ble.response.wifi.connect")
