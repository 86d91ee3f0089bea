/*
 * Wraps a Payload as a BleResponse tagged "ble.response.input_interact_config".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class InputInteractConfigResponse(val payload: Payload) :
    BleResponse("ble.response.input_interact_config")
