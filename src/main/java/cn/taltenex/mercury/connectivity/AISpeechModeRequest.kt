package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.ai_speech_mode; equality checks payload only.
 */
data class AISpeechModeRequest(val payload: Payload) : BleRequest("ble.request.ai_speech_mode")
