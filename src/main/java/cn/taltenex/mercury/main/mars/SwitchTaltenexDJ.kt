package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * DJ 开关
 */
@Keep
data class SwitchTaltenexDJ(
    val enable: Boolean
)
