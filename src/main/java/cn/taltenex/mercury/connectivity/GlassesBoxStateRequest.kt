/*
 * Wraps a Payload as a BleRequest tagged with "ble.request.glasses_box_state".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class GlassesBoxStateRequest(val payload: Payload) :
    BleRequest("ble.request.glasses_box_state")
