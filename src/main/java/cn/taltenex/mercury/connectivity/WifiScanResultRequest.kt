/*
 * Carries a list of MyWifiInfo as a BLE request keyed "ble.request.scan_wifi_result"; data-class
 * equality compares the whole list.
 */
package cn.taltenex.mercury.connectivity

data class WifiScanResultRequest(
    val scanResults: List<MyWifiInfo>
) : BleRequest("ble.request.scan_wifi_result")
