/*
 * Wraps a Payload as a BleResponse tagged with "ble.response.glasses_box_state".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class GlassesBoxStateResponse(val payload: Payload) :
    BleResponse("ble.response.glasses_box_state")
