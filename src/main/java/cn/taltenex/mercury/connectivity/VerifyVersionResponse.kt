/*
 * Holds a Payload as a BLE response, passing the fixed key "ble.response.verify_version" to
 * BleResponse.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class VerifyVersionResponse(
    val payload: Payload
) : BleResponse("ble.response.verify_version")
