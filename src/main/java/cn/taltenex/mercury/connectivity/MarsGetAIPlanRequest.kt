package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.switch_ai_audio_plan; equality checks payload only.
 */
data class MarsGetAIPlanRequest(val payload: Payload) : BleRequest("ble.request.switch_ai_audio_plan")
