package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/***
 * [cn.taltenex.mercury.connectivity.StreamMusicStateResponse]
 * @property payload The data.
 */
data class StreamMusicStateResponse(
    val payload: Payload
): BleResponse("ble.response.stream_music_state")
