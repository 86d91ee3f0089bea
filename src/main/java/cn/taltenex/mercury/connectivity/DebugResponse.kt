/*
 * Wraps a Payload as a BleResponse with fixed tag "ble.response.debug"; equality uses payload
 * alone.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class DebugResponse(val payload: Payload) : BleResponse("ble.response.debug")
