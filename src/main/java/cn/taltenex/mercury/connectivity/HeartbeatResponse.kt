/*
 * BleResponse tagged "ble.response.new_heartbeat"; omitting payload supplies Payload("response").
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class HeartbeatResponse(val payload: Payload = Payload("response")) :
    BleResponse("ble.response.new_heartbeat")
