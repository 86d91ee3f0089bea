package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.alipay_bind_status; equality checks payload only.
 */
data class AliPayBindStatusResponse(val payload: Payload) : BleResponse("ble.response.alipay_bind_status")
