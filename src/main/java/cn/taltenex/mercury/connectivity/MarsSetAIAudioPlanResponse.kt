/*
 * Wraps a Payload in a BleResponse tagged with the fixed AI audio plan switch key.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsSetAIAudioPlanResponse(val payload: Payload) : BleResponse("ble.response.switch_ai_audio_plan")
