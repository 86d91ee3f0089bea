/*
 * Carries a Payload in a BleResponse identified by the stream music control key string.
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class MarsSetStreamMusicControlResponse(val payload: Payload) : BleResponse("ble.response.stream_music_control")
