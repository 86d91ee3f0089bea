/*
 * Wraps a Payload as a BLE response, passing the fixed key "ble.response.switch_vqa4k" to
 * BleResponse.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class VQA4KResponse(
    val payload: Payload
) : BleResponse("ble.response.switch_vqa4k")
