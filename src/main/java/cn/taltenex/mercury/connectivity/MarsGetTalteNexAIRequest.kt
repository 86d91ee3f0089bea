package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.switch_ray_neo_ai; equality checks payload only.
 */
data class MarsGetTalteNexAIRequest(val payload: Payload) : BleRequest("ble.request.switch_ray_neo_ai")
