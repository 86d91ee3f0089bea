/*
 * Wraps a Payload in a BleResponse tagged "ble.response.stream_music_auth".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

data class StreamMusicAuthResponse(
    val payload: Payload
): BleResponse("ble.response.stream_music_auth")
