package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * 音乐播放状态数据类
 */
@Keep
data class StreamMusicState(
    val songName: String,
    val playbackState: Int,
    val album: String,
    val artist: String,
    val coverUrl: String,
    val isFavorite: Boolean,
    val musicId: String,
    val isVipSong: Int,
    val tryPlayable: Int
)
