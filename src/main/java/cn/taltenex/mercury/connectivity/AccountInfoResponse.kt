package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.account; equality checks payload only.
 */
data class AccountInfoResponse(val payload: Payload) : BleResponse("ble.response.account")
