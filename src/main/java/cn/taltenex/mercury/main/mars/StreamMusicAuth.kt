package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * 音乐账号授权信息数据类
 */
@Keep
data class StreamMusicAuth(
    val userId: String,
    val token: String,
    val expireTime: Long,
    val errorCode: Int,
    val message: String?
)
