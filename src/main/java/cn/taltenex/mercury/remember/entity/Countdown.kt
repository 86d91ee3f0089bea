package cn.taltenex.mercury.remember.entity

import androidx.annotation.Keep

/**
 * Kept through code shrinking so that member names stay stable.
 */
@Keep
data class Countdown(
    val id: Int, // 唯一ID
    val createTime: Long, // 创建时间
    val durationMillis: Long // 持续时间 (毫秒)
)
