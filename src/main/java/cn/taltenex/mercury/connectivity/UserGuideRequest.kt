/*
 * Wraps a Payload in a BleRequest tagged "ble.request.user_guide".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class UserGuideRequest(
    val payload: Payload
): BleRequest("ble.request.user_guide")
