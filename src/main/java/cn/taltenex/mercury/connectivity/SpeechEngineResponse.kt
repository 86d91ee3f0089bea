/*
 * Response wrapping a pipeline Payload, passing the key ble.response.switch_speech_engine to its
 * BleResponse base.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class SpeechEngineResponse(
    val payload: Payload
) : cn.taltenex.mercury.connectivity.BleResponse("ble.response.switch_speech_engine")
