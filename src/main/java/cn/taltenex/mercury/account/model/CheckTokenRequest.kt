/*
 * Wraps one required token string; @Keep keeps its name intact under shrinking.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class CheckTokenRequest(
    val token: String
)
