/*
 * Carries a code-based login; unlike the password login, every field here is non-null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class QuickLoginRequest(
    val bindName: String,
    val code: String,
    val areaCode: String,
    val deviceId: String,
)
