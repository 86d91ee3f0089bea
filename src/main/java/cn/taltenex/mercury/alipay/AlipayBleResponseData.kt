/*
 * Carries an optional return URL and status type, plus a payment type defaulting to 0.
 */
package cn.taltenex.mercury.alipay

import androidx.annotation.Keep

@Keep
data class AlipayBleResponseData(
    val returnUrl: String? = null,
    val statusType: String? = null,
    val paymentType: Int = 0
)
