/*
 * Groups Alipay BLE request fields in an immutable data class; every property has a default, so
 * callers can set any subset by name.
 */
package cn.taltenex.mercury.alipay

import androidx.annotation.Keep

@Keep
data class AliPayBleRequestData(
    val isBond: Boolean? = null,
    val scheme: String = "",
    val success: Boolean = false,
    val statusType: String? = null,
    val message: String = "",
    val needTutorial: Boolean? = null,
    val AlipayAppDownloadUrl: String? = null,
    val AlipayManageGlassPage: String? = null,
    val paymentType: Int = 0
)
