/*
 * Wraps a Payload as a BleRequest tagged "ble.request.countdown"; data-class equality compares
 * only payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class CountdownRequest(val payload: Payload) : BleRequest("ble.request.countdown")
