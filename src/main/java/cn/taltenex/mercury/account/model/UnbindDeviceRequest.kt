package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

/** 注销绑定关系请求参数 */
@Keep
data class UnbindDeviceRequest(
    val sn :String,
    val deviceType: String
)
