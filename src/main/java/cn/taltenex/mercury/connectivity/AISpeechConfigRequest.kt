package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.speech_config; equality checks payload only.
 */
data class AISpeechConfigRequest(val payload: Payload) : BleRequest("ble.request.speech_config")
