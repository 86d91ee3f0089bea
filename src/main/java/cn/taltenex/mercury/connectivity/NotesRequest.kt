/*
 * Request of type "ble.request.notes" carrying a single Payload, with value-based equality.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class NotesRequest(
    val payload: Payload,
) : BleRequest("ble.request.notes")
