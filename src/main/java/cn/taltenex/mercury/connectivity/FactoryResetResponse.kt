/*
 * Carries a Payload as a BleResponse tagged "ble.response.factory_reset"; generated equals and
 * copy see only payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class FactoryResetResponse(val payload: Payload) : BleResponse("ble.response.factory_reset")
