/*
 * Wraps a Payload in a request whose type string is "ble.request.net_config".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class NetConfigRequest(
    val payload: Payload,
) : BleRequest("ble.request.net_config")
