/*
 * Carries a Payload as a BleRequest tagged "ble.request.factory_reset"; generated equals and copy
 * see only payload.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class FactoryResetRequest(val payload: Payload) : BleRequest("ble.request.factory_reset")
