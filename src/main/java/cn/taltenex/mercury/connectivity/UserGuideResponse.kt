package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/***
 * [cn.taltenex.mercury.connectivity.UserGuideResponse]
 * @property payload The data.
 */
data class UserGuideResponse(
    val payload: Payload
): BleResponse("ble.response.user_guide")
