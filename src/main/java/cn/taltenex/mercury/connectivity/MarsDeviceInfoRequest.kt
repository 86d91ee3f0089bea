package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.request.stream_device_info; equality checks payload only.
 */
data class MarsDeviceInfoRequest(val payload: Payload) : BleRequest("ble.request.stream_device_info")
