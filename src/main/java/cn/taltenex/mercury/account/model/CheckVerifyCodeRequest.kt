/*
 * Requires bindName, sceneType, sendType and code; only areaCode defaults to null.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class CheckVerifyCodeRequest(
    val bindName: String,
    val sceneType: Int,
    val areaCode: String? = null,
    val sendType: Int,
    val code: String
)
