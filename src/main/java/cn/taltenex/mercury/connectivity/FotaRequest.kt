/*
 * Holds a Payload as a BleRequest under the constant tag "ble.request.fota"; equality is by
 * payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class FotaRequest(val payload: Payload) : BleRequest("ble.request.fota")
