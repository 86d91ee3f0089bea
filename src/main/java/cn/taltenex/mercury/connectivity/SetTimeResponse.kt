/*
 * Response carrying a Long timestamp and a time zone string, keyed ble.response.set_time.
 */
package cn.taltenex.mercury.connectivity

data class SetTimeResponse(
    val timestamp: Long,
    val timeZone: String
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.set_time")
