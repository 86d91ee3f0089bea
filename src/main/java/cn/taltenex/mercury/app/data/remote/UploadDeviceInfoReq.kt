/*
 * Immutable holder pairing an app name and user id with several device identifier strings and a
 * system value.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep

@Keep
data class UploadDeviceInfoReq(
    val app: String,
    val uid: String,
    val deviceType: String,
    val deviceSys: Any,
    val deviceCode: String,
    val thirdDeviceCode: String,
    val channelDeviceCode: String,
)
