package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.account; equality checks payload only.
 */
data class AccountInfoRequest(val payload: Payload) : BleRequest("ble.request.account")
