package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * 用户信息数据类
 */
@Keep
data class StreamUserInfo(
    val userId: String,
    val nickName: String?,
    val avatar: String?,
    val isVip: Boolean,
    val vipType: String
)
