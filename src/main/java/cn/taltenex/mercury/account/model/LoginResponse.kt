/*
 * Result of a login: both tokens, user details, and flags for account completeness and password.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    val token: String,
    val refreshToken: String,
    val userInfo: UserInfo,
    val needCompleteUserInfo: Boolean,
    val existPwd: Boolean,
    val loginId: String,
)
