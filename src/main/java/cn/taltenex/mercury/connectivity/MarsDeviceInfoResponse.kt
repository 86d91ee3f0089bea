package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/**
 * Carries a Payload under the fixed key ble.response.stream_device_info; equality checks payload only.
 */
data class MarsDeviceInfoResponse(val payload: Payload) : BleResponse("ble.response.stream_device_info")
