/*
 * Carries a Payload in a BLE request, passing the fixed key "ble.request.verify_version" to
 * BleRequest.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class VerifyVersionRequest(
    val payload: Payload
) : BleRequest("ble.request.verify_version")
