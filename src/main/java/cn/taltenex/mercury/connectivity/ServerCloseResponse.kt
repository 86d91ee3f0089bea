/*
 * Response carrying a reason string, passing the key ble.response.server.close to BleResponse.
 */
package cn.taltenex.mercury.connectivity

data class ServerCloseResponse(
    val reason: String
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.server.close")
