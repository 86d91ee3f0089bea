package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.action_button; equality checks payload only.
 */
data class ActionButtonRequest(val payload: Payload) : BleRequest("ble.request.action_button")
