/*
 * Wraps a Payload in a BleResponse labelled with the app_market string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class AppMarketResponse(
    val payload: Payload
) : BleResponse("ble.response.app_market")
