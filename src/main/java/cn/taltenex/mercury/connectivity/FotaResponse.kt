/*
 * Holds a Payload as a BleResponse under the constant tag "ble.response.fota"; equality is by
 * payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class FotaResponse(val payload: Payload) : BleResponse("ble.response.fota")
