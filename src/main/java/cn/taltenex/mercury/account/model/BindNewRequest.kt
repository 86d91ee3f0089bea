/*
 * Request that binds a new bindName of the given type, with its code and an optional areaCode.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class BindNewRequest(val areaCode: String?, val code: String, val bindName: String, val type: Int)
