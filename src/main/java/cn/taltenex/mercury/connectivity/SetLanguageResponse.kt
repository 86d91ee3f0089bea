/*
 * Response carrying a language string, passing the key ble.response.set_language to BleResponse.
 */
package cn.taltenex.mercury.connectivity

data class SetLanguageResponse(
    val language: String
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.set_language")
