package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.action_button; equality checks payload only.
 */
data class ActionButtonResponse(val payload: Payload) : BleResponse("ble.response.action_button")
