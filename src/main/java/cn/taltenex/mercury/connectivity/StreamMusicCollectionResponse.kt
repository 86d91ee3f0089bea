package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.pipeline.Payload

/***
 * [cn.taltenex.mercury.connectivity.StreamMusicCollectionResponse]
 * @property payload The data.
 */
data class StreamMusicCollectionResponse(
    val payload: Payload
): BleResponse("ble.response.favorite_stream_music")
