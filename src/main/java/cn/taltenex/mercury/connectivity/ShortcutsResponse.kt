/*
 * Response wrapping a pipeline Payload, passing the key ble.response.shortcuts to BleResponse.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class ShortcutsResponse(
    val payload: Payload
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.shortcuts")
