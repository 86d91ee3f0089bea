package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * 音乐/播控指令数据类
 */
@Keep
data class StreamMusicControl(
    val action: Int
)
