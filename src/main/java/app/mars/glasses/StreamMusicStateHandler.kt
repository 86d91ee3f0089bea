/*
 * For the stream_music_state command, parses the JSON payload into a StreamMusicState, passes it
 * to StreamMusicFlows.musicState.i, then emits a playing flag on musicEvents. A null or empty
 * payload only emits false.
 */
package app.mars.glasses

import com.blankj.utilcode.util.GsonUtils
import cn.taltenex.mercury.connectivity.StreamMusicStateRequest
import cn.taltenex.mercury.main.mars.StreamMusicState
import zf.d_2

class StreamMusicStateHandler() : suspend (StreamMusicStateRequest) -> Unit {
    /** The form StreamMusicFlows constructs (arity and an unused continuation). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend operator fun invoke(streamingFlow: StreamMusicStateRequest) {
        // Requests with any other cmd are ignored: nothing is parsed or emitted.
        if (streamingFlow.payload.cmd == "stream_music_state") {
            val data = streamingFlow.payload.data

            if (!data.isNullOrEmpty()) {
                d_2.a.a("getStreamingRequest : ${streamingFlow.payload.data}")
                // 解析为流媒体状态
                val state = GsonUtils.fromJson(streamingFlow.payload.data, StreamMusicState::class.java)
                // 更新当前流状态
                StreamMusicFlows.musicState.i(state)
                // 发送流事件
                StreamMusicFlows.musicEvents.emit(state.songName.isNotEmpty() || state.playbackState != 0)
            } else {
                StreamMusicFlows.musicEvents.emit(false)
            }
        }
    }
}
