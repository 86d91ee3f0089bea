/*
 * A BLE request that carries a Payload, tagged "ble.request.phone_record_state".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class PhoneRecordStateRequest(
    val payload: Payload,
): BleRequest("ble.request.phone_record_state")
