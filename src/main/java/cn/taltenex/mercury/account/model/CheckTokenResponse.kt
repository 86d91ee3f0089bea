/*
 * Holds expiresIn as a non-nullable Long with no default value.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class CheckTokenResponse(
    val expiresIn: Long
)
