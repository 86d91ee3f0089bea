/*
 * Wraps a Payload in a BleResponse labelled with the alipay_unbind string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class AliPayUnbindResponse(
    val payload: Payload
) : BleResponse("ble.response.alipay_unbind")
