/*
 * Wraps a Payload in a BleRequest labelled with the app_market string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class AppMarketRequest(
    val payload: Payload
) : BleRequest("ble.request.app_market")
