/*
 * Wraps a single refresh token as the body of a request.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class RefreshTokenRequest(
    val refreshToken: String
)
