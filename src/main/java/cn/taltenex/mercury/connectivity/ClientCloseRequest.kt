/*
 * Close request carrying a reason that may be null, tagged with its BleRequest type string.
 */
package cn.taltenex.mercury.connectivity

data class ClientCloseRequest(
    val reason: String?,
) : BleRequest("ble.request.client.close")
