/*
 * Camera config response that wraps a Payload under its BleResponse type string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class CameraAppConfigResponse(
    val payload: Payload,
) : BleResponse("ble.response.camera_config")
