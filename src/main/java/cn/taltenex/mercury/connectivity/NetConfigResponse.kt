/*
 * Response of type "ble.response.net_config" holding one Payload, compared by value as a data
 * class.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class NetConfigResponse(
    val payload: Payload,
) : BleResponse("ble.response.net_config")
