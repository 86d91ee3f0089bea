/*
 * Carries a Payload in a BleResponse under a fixed switch key string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsSetTalteNexAIResponse(val payload: Payload) : BleResponse("ble.response.switch_ray_neo_ai")
