/*
 * Carries a password request for a bind name; only bindName and password are required, and the
 * other four default to null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class PasswordRequest(
    val bindName: String,
    val code: String? = null,
    val password: String,
    val areaCode: String? = null,
    val verifyType: Int? = null,
    val oldPassword: String? = null,
)
