/*
 * Wraps a Payload as a BleResponse tagged "ble.response.countdown"; equality compares payload
 * only.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class CountdownResponse(val payload: Payload) : BleResponse("ble.response.countdown")
