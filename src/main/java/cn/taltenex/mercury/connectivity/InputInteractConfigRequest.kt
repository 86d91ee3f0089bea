/*
 * Wraps a Payload as a BleRequest tagged "ble.request.input_interact_config".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class InputInteractConfigRequest(val payload: Payload) :
    BleRequest("ble.request.input_interact_config")
