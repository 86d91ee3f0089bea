/*
 * Response wrapping one MyWifiInfo, passing the key ble.response.wifi.remove to BleResponse.
 */
package cn.taltenex.mercury.connectivity

data class RemoveWifiResponse(
    val wifi: MyWifiInfo
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.wifi.remove")
