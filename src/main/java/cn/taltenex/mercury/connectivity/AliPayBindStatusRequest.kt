package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.alipay_bind_status; equality checks payload only.
 */
data class AliPayBindStatusRequest(val payload: Payload) : BleRequest("ble.request.alipay_bind_status")
