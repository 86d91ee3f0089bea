/*
 * Wraps a Payload in a BleResponse tagged "ble.response.tethering".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class TetheringResponse(
    val payload: Payload
): BleResponse("ble.response.tethering")
