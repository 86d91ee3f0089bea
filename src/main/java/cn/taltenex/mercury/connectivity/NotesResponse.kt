/*
 * Response of type "ble.response.notes" that returns its data as one Payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class NotesResponse(
    val payload: Payload
) : BleResponse("ble.response.notes")
