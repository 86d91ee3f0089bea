package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Wraps a Payload in a BleRequest tagged with the fixed multi device key.
 */
data class MultiDeviceRequest(val payload: Payload) : BleRequest("ble.request.multi_device")
