package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.speech_config; equality checks payload only.
 */
data class AISpeechConfigResponse(val payload: Payload) : BleResponse("ble.response.speech_config")
