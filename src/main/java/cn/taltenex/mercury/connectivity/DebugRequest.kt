/*
 * Wraps a Payload as a BleRequest with fixed tag "ble.request.debug"; equality uses payload alone.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class DebugRequest(val payload: Payload) : BleRequest("ble.request.debug")
