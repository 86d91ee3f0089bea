/*
 * Wraps a Payload in a BleRequest tagged "ble.request.tethering".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class TetheringRequest(
    val payload: Payload
): BleRequest("ble.request.tethering")
