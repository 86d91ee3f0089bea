/*
 * Request wrapping a pipeline Payload, passing the key ble.request.ring.send_qr_code to
 * BleRequest.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class RingSendQRCodeRequest(
    val payload: Payload
) : BleRequest("ble.request.ring.send_qr_code")
