package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * 设备激活信息
 */
@Keep
data class DeviceActiveInfo(
    val deviceId: String,
    val deviceIp: String,
    val errorCode: Int,
    val msg: String
)
