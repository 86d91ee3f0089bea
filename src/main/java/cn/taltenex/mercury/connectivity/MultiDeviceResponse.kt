package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Wraps a Payload in a BleResponse tagged with the fixed multi device key.
 */
data class MultiDeviceResponse(val payload: Payload) : BleResponse("ble.response.multi_device")
