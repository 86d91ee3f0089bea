/*
 * Request wrapping a pipeline Payload, passing the key ble.request.switch_speech_engine to
 * BleRequest.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class SpeechEngineRequest(
    val payload: Payload
) : BleRequest("ble.request.switch_speech_engine")
