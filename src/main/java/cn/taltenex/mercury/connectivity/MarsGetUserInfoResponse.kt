package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.set_user_info; equality checks payload only.
 */
data class MarsGetUserInfoResponse(val payload: Payload) : BleResponse("ble.response.set_user_info")
