package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.ai_speech_mode; equality checks payload only.
 */
data class AISpeechModeResponse(val payload: Payload) : BleResponse("ble.response.ai_speech_mode")
