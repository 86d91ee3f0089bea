/*
 * A BLE response that carries a Payload, tagged "ble.response.phone_record_state"; OnConnected
 * pushes one with the GET_PREFIX payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class PhoneRecordStateResponse(
    val payload: Payload
): BleResponse("ble.response.phone_record_state")
