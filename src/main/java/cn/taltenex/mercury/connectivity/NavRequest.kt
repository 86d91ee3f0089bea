/*
 * Wraps a Payload in a request identified by the "ble.request.nav" type string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class NavRequest(
    val payload: Payload,
) : BleRequest("ble.request.nav")
