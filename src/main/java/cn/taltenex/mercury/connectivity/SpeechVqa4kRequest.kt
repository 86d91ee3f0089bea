package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/***
 * [cn.taltenex.mercury.connectivity.SpeechVqa4kRequest]
 * @property payload The data.
 */
data class SpeechVqa4kRequest(
    val payload: Payload
): BleRequest("ble.request.switch_vqa4k")
