/*
 * Requires bindName and bindType; areaCode, code and password are nullable and default to null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class DeleteAccountRequest(
    val areaCode: String? = null,
    val bindName: String,
    val bindType: Int,
    val code: String? = null,
    val password: String? = null
)
