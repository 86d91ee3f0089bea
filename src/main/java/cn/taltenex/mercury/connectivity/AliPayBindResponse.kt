package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.alipay_bind; equality checks payload only.
 */
data class AliPayBindResponse(val payload: Payload) : BleResponse("ble.response.alipay_bind")
