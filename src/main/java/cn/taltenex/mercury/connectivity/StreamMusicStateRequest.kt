/*
 * Wraps a Payload in a BleRequest tagged "ble.request.stream_music_state".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class StreamMusicStateRequest(
    val payload: Payload
): BleRequest("ble.request.stream_music_state")
