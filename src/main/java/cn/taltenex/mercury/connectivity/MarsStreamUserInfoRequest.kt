/*
 * Wraps a Payload in a BleRequest tagged with the fixed set user info key.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsStreamUserInfoRequest(val payload: Payload) : BleRequest("ble.request.set_user_info")
