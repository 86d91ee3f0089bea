/*
 * Carries a login by name and password from a device; areaCode may be null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class PasswordLoginRequest(
    val loginName: String,
    val password: String,
    val deviceId: String,
    val areaCode: String?,
)
