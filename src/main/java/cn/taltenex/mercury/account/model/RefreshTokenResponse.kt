/*
 * Holds a renewed token, its new refresh token, and a Long expiresIn value.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class RefreshTokenResponse(
    val token: String,
    val refreshToken: String,
    val expiresIn: Long
)
