package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.show_qr_code; equality checks payload only.
 */
data class ShowQrCodeRequest(val payload: Payload) : BleRequest("ble.request.show_qr_code")
