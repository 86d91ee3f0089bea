/*
 * Requires bindName and an integer bindType; areaCode, code and password default to null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class CheckOriginBindNameRequest(
    val areaCode: String? = null,
    val code: String? = null,
    val password: String? = null,
    val bindName: String,
    val bindType: Int
)
