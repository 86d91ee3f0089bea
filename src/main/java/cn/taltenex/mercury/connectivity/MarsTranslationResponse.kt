/*
 * Wraps a Payload in a BleResponse under the translation audio parameter key string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsTranslationResponse(val payload: Payload) : BleResponse("ble.response.translation_audio_param")
