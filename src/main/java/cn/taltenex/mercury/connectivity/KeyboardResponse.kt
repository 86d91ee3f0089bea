/*
 * Wraps a Payload as a BleResponse tagged with "ble.response.keyboard".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class KeyboardResponse(val payload: Payload) :
    BleResponse("ble.response.keyboard")
