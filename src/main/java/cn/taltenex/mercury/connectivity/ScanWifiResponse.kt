/*
 * Response with a single Boolean start field, keyed ble.response.wifi.scan.
 */
package cn.taltenex.mercury.connectivity

data class ScanWifiResponse(
    val start: Boolean
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.wifi.scan")
