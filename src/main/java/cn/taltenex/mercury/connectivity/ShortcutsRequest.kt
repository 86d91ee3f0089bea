/*
 * Request wrapping a pipeline Payload, passing the key ble.request.shortcuts to BleRequest.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class ShortcutsRequest(
    val payload: Payload
) : BleRequest("ble.request.shortcuts")
