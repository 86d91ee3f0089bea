/*
 * BleRequest tagged "ble.request.new_heartbeat"; its Payload is optional and defaults to null.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class HeartbeatRequest(val payload: Payload? = null) :
    BleRequest("ble.request.new_heartbeat")
