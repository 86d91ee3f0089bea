/*
 * Carries two reply fields, st and expiresIn, kept by @Keep.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class StsCreateResponse(
    val st: String,
    val expiresIn: Long
)
